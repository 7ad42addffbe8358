/*
 * A ViewDragHelper moves the main view between a closed left (the left padding) and an open left
 * shifted by the secondary view's width. Touches go to the helper unless lockDrag is set.
 * DragCallback clamps the drag to that range and, on release, calls open or close with animation,
 * and computeScroll steps that slide frame by frame. State changes go through setState, which
 * tells dragStateListener only when the value differs. onLayout puts the secondary view at the
 * drag edge and the main view where the state puts it, or where a live drag left it.
 */
package com.lorlavex.presentation.helper.custom.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lorlavex.R;

/**
 * Swipe-to-reveal row: two children, the secondary view first (behind) and the main view second
 * (on top). Dragging the main view sideways uncovers the secondary view at the drag edge (app:dragEdge,
 * right by default). SwipeRevealCoordinator keeps each row's state through the members below.
 */
public class SwipeRevealLayout extends ViewGroup {
    /**
     * Row states as reported to DragStateListener: OPENING and CLOSING last while an animated
     * slide runs, and DRAGGING lasts while a finger moves the main view.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;
    /**
     * Values of app:dragEdge; any value other than DRAG_EDGE_LEFT is handled as the right edge by
     * openLeft, onLayout and onViewReleased.
     */
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    // Layout passes so far; the coordinator asks for one more while fewer than two have run.
    public int layoutCount;
    // Set when a drag is cut short: the drag helper's state changes are then not reported, and the
    // next layout puts the main view where the state says.
    public boolean aborted;
    public final ViewDragHelper dragHelper;
    public int dragEdge;
    /**
     * Changed within this class through setState, so the listener hears each change once.
     */
    public int state = STATE_CLOSE;
    /**
     * When true, touches get ViewGroup's default handling and tryCaptureView refuses the main
     * view; open and close still work.
     */
    public boolean lockDrag;
    public DragStateListener dragStateListener;
    /**
     * Set by onViewAdded: the only child when there is one, the second child when there are two or
     * more. secondaryView is the first child.
     */
    public View mainView;
    public View secondaryView;

    public interface DragStateListener {
        void onDragStateChanged(int state);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout, 0, 0);
        // Falls back to the right edge when app:dragEdge is not set.
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
        a.recycle();
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragStateChangeListener(DragStateListener listener) {
        this.dragStateListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    /**
     * With animation, slides the main view to openLeft and lets computeScroll carry the slide.
     * Without animation, or with no main view, it stops any drag, sets STATE_OPEN and moves the
     * view at once. In that case aborted stays true until the next layout or capture, so the idle
     * report from abort is ignored and onLayout trusts the state over the view's current left.
     */
    public void open(boolean animation) {
        if (animation && mainView != null) {
            aborted = false;
            // Already in place: no slide, so the end state is set at once.
            if (dragHelper.smoothSlideViewTo(mainView, openLeft(), mainView.getTop())) {
                setState(STATE_OPENING);
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                setState(STATE_OPEN);
            }
        } else {
            aborted = true;
            dragHelper.abort();
            setState(STATE_OPEN);
            placeMain();
        }
    }

    /**
     * Mirror of open toward closedLeft. On the immediate path, placeMain sees STATE_CLOSE and
     * moves the view back onto the left padding.
     */
    public void close(boolean animation) {
        if (animation && mainView != null) {
            aborted = false;
            // Already in place: no slide, so the end state is set at once.
            if (dragHelper.smoothSlideViewTo(mainView, closedLeft(), mainView.getTop())) {
                setState(STATE_CLOSING);
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                setState(STATE_CLOSE);
            }
        } else {
            aborted = true;
            dragHelper.abort();
            setState(STATE_CLOSE);
            placeMain();
        }
    }

    /**
     * Repeats are dropped here, so repeated DRAGGING reports or open(true) on an open row tell the
     * listener nothing new.
     */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (dragStateListener != null) {
            dragStateListener.onDragStateChanged(newState);
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    /**
     * The open position is the closed left moved by the secondary view's current width: rightward
     * for DRAG_EDGE_LEFT, leftward otherwise. With 16 px padding and a 120 px secondary view, a
     * right-edge row opens at 16 − 120 = −104. Before the secondary view is laid out its width is
     * 0, so open and closed coincide.
     */
    private int openLeft() {
        int width = secondaryView == null ? 0 : secondaryView.getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? closedLeft() + width : closedLeft() - width;
    }

    /**
     * Shifts the view by an offset instead of waiting for a layout pass. OPENING counts as open
     * here.
     */
    private void placeMain() {
        if (mainView == null) {
            return;
        }
        int left = state == STATE_OPEN || state == STATE_OPENING ? openLeft() : closedLeft();
        mainView.offsetLeftAndRight(left - mainView.getLeft());
        invalidate();
    }

    /**
     * Reassigns both roles as children arrive, so the inflation order decides which view is
     * behind. A single child has no secondary view, so its open and closed spots are the same.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    /**
     * Both children share one space, so the row takes the largest child's size plus padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutCount++;
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            // The secondary view sits against the drag edge inside the padding, at its measured
            // width.
            int left = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : right - w;
            secondaryView.layout(left, top, left + w, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int dragging = mainView.getLeft();
            // During a live drag or slide, the main view keeps the left the helper gave it, so a
            // layout pass mid-gesture does not snap it back. After an abort, or at rest, the state
            // decides.
            boolean moving = !aborted && (state == STATE_DRAGGING || state == STATE_OPENING || state == STATE_CLOSING);
            int left = moving ? dragging : (state == STATE_OPEN ? openLeft() : closedLeft());
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
        // Cleared so that only the first layout after an abort ignores the drag position.
        aborted = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returns true to keep receiving the rest of the gesture, which the helper needs to track
        // the drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns false once the view arrives, ending the frame requests. The
        // helper then reports idle, which onViewDragStateChanged turns into OPEN or CLOSE.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // A new capture starts a fresh drag, so the abort marker is cleared. Only the main
            // view can be grabbed.
            aborted = false;
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int a = closedLeft();
            int b = openLeft();
            // Clamps between the two ends whichever is larger. With closed 0 and open −120, a
            // proposed −150 becomes −120 and 30 becomes 0.
            return Math.max(Math.min(a, b), Math.min(Math.max(a, b), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the current top, so the row moves only sideways.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Zero when there is no secondary view. onViewReleased halves this to find the
            // half-way point.
            return secondaryView == null ? 0 : secondaryView.getWidth();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A fling toward the open side opens, a fling back closes; otherwise the half-way
            // point decides.
            boolean towardOpen = dragEdge == DRAG_EDGE_LEFT ? xvel > 0 : xvel < 0;
            boolean opening;
            if (Math.abs(xvel) > dragHelper.getMinVelocity()) {
                opening = towardOpen;
            } else {
                // With a 120 px range, a slow release 70 px from closed opens (70 > 60), while one
                // at 50 px closes.
                opening = Math.abs(releasedChild.getLeft() - closedLeft()) > getViewHorizontalDragRange(releasedChild) / 2;
            }
            if (opening) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // An aborted drag reports nothing: whoever aborted it sets the state next.
            if (aborted) {
                return;
            }
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE && mainView != null) {
                // Exactly at closedLeft means closed; any other left counts as open. This turns
                // the end of a slide or drag into its final state.
                setState(mainView.getLeft() == closedLeft() ? STATE_CLOSE : STATE_OPEN);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Redraws on each move so the uncovered part of the secondary view shows.
            invalidate();
        }
    }
}

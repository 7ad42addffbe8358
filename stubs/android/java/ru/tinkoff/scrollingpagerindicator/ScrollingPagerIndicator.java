// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator), which is not served
// here: a row of dots, one per page, the current one in the selected colour. It keeps only the
// members the app calls: attachToPager / attachTo (ViewPager2) and attachToRecyclerView.
// Colours, size and spacing come from app:spi_dotColor, spi_dotSelectedColor, spi_dotSize and
// spi_dotSpacing (declared in the app's attrs.xml).
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotColor;
    private int selectedDotColor;
    private int dotSize;
    private int spacing;
    private int dotCount;
    private int currentPosition;
    private Runnable detach;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingPagerIndicator, 0, 0);
        dotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotColor, 0xFFBDBDBD);
        selectedDotColor = a.getColor(R.styleable.ScrollingPagerIndicator_spi_dotSelectedColor, 0xFF424242);
        dotSize = a.getDimensionPixelSize(R.styleable.ScrollingPagerIndicator_spi_dotSize, (int) (6 * density));
        spacing = a.getDimensionPixelSize(R.styleable.ScrollingPagerIndicator_spi_dotSpacing, (int) (8 * density));
        a.recycle();
    }

    public void attachToPager(ViewPager2 pager) {
        detachFromPager();
        final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        };
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        final RecyclerView.AdapterDataObserver observer = countObserver(adapter);
        pager.registerOnPageChangeCallback(pageCallback);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        setDotCount(adapter == null ? 0 : adapter.getItemCount());
        setCurrentPosition(pager.getCurrentItem());
        detach = () -> {
            pager.unregisterOnPageChangeCallback(pageCallback);
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(observer);
            }
        };
    }

    public void attachTo(ViewPager2 pager) {
        attachToPager(pager);
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        detachFromPager();
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        final RecyclerView.AdapterDataObserver observer = countObserver(adapter);
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) manager;
                    // The highlight goes to the first fully visible item, else the first partly
                    // visible one; the library's attacher also tracks the offset between items as
                    // the list scrolls.
                    int position = linear.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        position = linear.findFirstVisibleItemPosition();
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrentPosition(position);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        setDotCount(adapter == null ? 0 : adapter.getItemCount());
        setCurrentPosition(0);
        detach = () -> {
            recyclerView.removeOnScrollListener(scrollListener);
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(observer);
            }
        };
    }

    public void detachFromPager() {
        if (detach != null) {
            detach.run();
            detach = null;
        }
    }

    private RecyclerView.AdapterDataObserver countObserver(final RecyclerView.Adapter<?> adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setDotCount(adapter.getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            requestLayout();
        }
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fits every dot at once, whereas the library limits the row to spi_visibleDotCount
        // dots and scrolls through longer lists.
        int width = dotCount == 0 ? 0 : dotCount * dotSize + (dotCount - 1) * spacing;
        width += getPaddingLeft() + getPaddingRight();
        int height = dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = dotCount == 0 ? 0 : dotCount * dotSize + (dotCount - 1) * spacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            // Only the colour marks the current page, and all dots share one size, unlike the
            // library, which can draw the selected dot larger and shrinks dots at the row's edges.
            paint.setColor(i == currentPosition ? selectedDotColor : dotColor);
            canvas.drawCircle(x, y, dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}

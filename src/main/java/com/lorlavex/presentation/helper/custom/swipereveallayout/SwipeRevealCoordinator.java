/*
 * Remembers an integer drag state for each string key so that a SwipeRevealLayout bound to a key
 * is shown open or closed to match that key's last state. bindLayout maps the key to the layout,
 * so one layout is held under at most one key. It also installs a listener that records each state
 * change and, while singleOpenOnly is set, closes the other layouts once more than one key counts
 * as open. States 0, 1 and 4 restore as closed, and any other value restores as open. The maps are
 * synchronized wrappers, and close and closeOthers also hold `lock`.
 */
package com.lorlavex.presentation.helper.custom.swipereveallayout;

import java.util.Collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SwipeRevealCoordinator {
    public Map<String, Integer> states;
    public Set<String> lockedKeys;
    public Map<String, SwipeRevealLayout> layouts;
    public final Object lock;
    public volatile boolean singleOpenOnly;

    public SwipeRevealCoordinator() {
        this.states = Collections.synchronizedMap(new HashMap<>());
        this.layouts = Collections.synchronizedMap(new HashMap<>());
        this.lockedKeys = Collections.synchronizedSet(new HashSet<>());
        this.singleOpenOnly = true;
        this.lock = new Object();
    }

    public void bindLayout(final SwipeRevealLayout layout, final String key) {
        if (layout.layoutCount < 2) {
            layout.requestLayout();
        }

        // Dropping the layout from any earlier key keeps one layout under one key, so a later
        // close of the old key cannot close this layout.
        this.layouts.values().remove(layout);
        this.layouts.put(key, layout);
        layout.aborted = true;

        // Any drag in progress on the layout is aborted before it is restored to this key's stored
        // state.
        layout.dragHelper.abort();
        layout.setDragStateChangeListener(new SwipeRevealLayout.DragStateListener() {

            @Override
            public void onDragStateChanged(int state) {

                // Every state change is stored under the key, so binding the key again restores
                // it.
                SwipeRevealCoordinator.this.states.put(key, state);

                if (SwipeRevealCoordinator.this.singleOpenOnly) {
                    SwipeRevealCoordinator.this.closeOthers(key, layout);
                }
            }
        });

        // A key seen for the first time starts closed, without animation.
        if (!this.states.containsKey(key)) {
            this.states.put(key, 0);
            layout.close(false);
        } else {
            int state = (Integer)this.states.get(key);
            // States 0, 1 and 4 restore closed, and any other stored state restores open, both
            // without animation.
            if (state == 0 || state == 1 || state == 4) {
                layout.close(false);
            } else {
                layout.open(false);
            }
        }

        // The drag lock is applied per key, so it follows the key and not the layout object.
        layout.setLockDrag(this.lockedKeys.contains(key));
    }

    public void close(String key) {
        synchronized(this.lock) {
            // The state is reset even when no layout is bound to the key, so a later bindLayout
            // shows it closed.
            this.states.put(key, 0);
            if (this.layouts.containsKey(key)) {
                ((SwipeRevealLayout)this.layouts.get(key)).close(true);
            }

        }
    }

    // Closes every other layout once more than one is open or opening.
    private void closeOthers(String key, SwipeRevealLayout layout) {
        synchronized(this.lock) {
            int openCount = 0;
            Iterator iterator = this.states.values().iterator();

            while(iterator.hasNext()) {
                int state = (Integer)iterator.next();
                // States 2 and 3 count as open. For example, if key A is at 2 and key B reports 3,
                // the count is 2: A is set to 0 and every other bound layout is closed with
                // animation.
                if (state == 2 || state == 3) {
                    ++openCount;
                }
            }

            if (openCount > 1) {
                iterator = this.states.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    // The key that triggered the change keeps its own state.
                    if (!((String)entry.getKey()).equals(key)) {
                        entry.setValue(0);
                    }
                }

                Iterator layoutIterator = this.layouts.values().iterator();

                while(layoutIterator.hasNext()) {
                    SwipeRevealLayout other = (SwipeRevealLayout)layoutIterator.next();
                    // The comparison is by identity, so only the layout that caused the change
                    // stays open.
                    if (other != layout) {
                        other.close(true);
                    }
                }
            }

        }
    }
}

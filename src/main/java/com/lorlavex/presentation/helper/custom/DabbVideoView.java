/*
 * A VideoView that runs the normal measure pass and then replaces the result with the raw width
 * and height measure specs it was given, so the video's own size no longer decides the view size.
 */
package com.lorlavex.presentation.helper.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class DabbVideoView extends VideoView {

    public DabbVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}

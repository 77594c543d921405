/*
 * Adds an equal card_insets inset around every RecyclerView item and draws the theme's listDivider
 * drawable in those gaps, one line below and one line to the right of each visible child.
 * getItemOffsets makes the space, and onDraw paints the horizontal lines first, then the vertical
 * ones, before the items themselves are drawn.
 */
package com.dalledor.toeictestfull.g;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.toeictestfull.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only one attribute is requested, so the divider is read at index 0 of the styled attributes.
     */
    private static final int[] ATTRS = new int[]
            {
                    android.R.attr.listDivider
            };

    private Drawable divider;
    private int dividerSize;

    public ListDividerDecoration(Context context) {
        //obtainStyledAttributes: cho ta lay cac bo tinh chat hien có . o day la cai listDivider, 1 duong ke hoac cai gi do
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();//tai su dung , khong ton bo nho
        this.dividerSize = context.getResources().getDimensionPixelSize(R.dimen.card_insets);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         // Each side gets dividerSize, so two neighbouring items are separated by twice that, e.g.
         // 16 px for a size of 8.
         outRect.set(dividerSize, dividerSize, dividerSize, dividerSize);

    }
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDividers(canvas, parent);
        drawVerticalDividers(canvas, parent);
    }

    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = parent.getChildAt(childIndex);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts dividerSize past the child's right margin, which is the middle of
            // the gap. It is as wide as the drawable and extends dividerSize beyond the child at
            // top and bottom.
            int left = child.getRight() + params.rightMargin + dividerSize;
            int right = left + this.divider.getIntrinsicWidth();
            int top = child.getTop() - params.topMargin - dividerSize;
            int bottom = child.getBottom() + params.bottomMargin + dividerSize;

            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }

    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        if (parent.getChildCount() == 0) return;

        int childCount = parent.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = parent.getChildAt(childIndex);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin - dividerSize;
            int right = child.getRight() + params.rightMargin + dividerSize;
            // Example: bottom 200, no margin, dividerSize 8 and a 2 px drawable give a line from
            // 208 to 210, mid-way between this item and the one below.
            int top = child.getBottom() + params.bottomMargin + dividerSize;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }
}

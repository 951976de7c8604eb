/*
 * Turns a press on a row's drag handle into a move of that row. startDrag records the row, its
 * adapter position and the down y, and dims the row. Moves shift it by translationY. Up or cancel
 * restore it through endDrag, and only up then passes the source and target positions to
 * onItemDrop. dragFrom at INVALID_POSITION means no drag is under way.
 */
package cc.seltavik.com.chefchili.utils.dragndroplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import dragdrop.DragNDropAdapter;

/**
 * The list of preparation steps that the contribute screen lets the user reorder: a press on a
 * row's drag handle picks the row up, it follows the finger, and where the finger is lifted it
 * takes that row's place.
 */
public class DragNDropListView extends ListView {

    private DragNDropAdapter dragNDropAdapter;
    private int dragFrom = INVALID_POSITION;
    private View draggedRow;
    private float downY;

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The screen gives a new adapter on each change; the one it replaces has its cursor closed. */
    public void setDragNDropAdapter(DragNDropAdapter adapter) {
        if (dragNDropAdapter != null && dragNDropAdapter != adapter) {
            dragNDropAdapter.changeCursor(null);
        }
        dragNDropAdapter = adapter;
        setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking the down here keeps the row's own children from handling it. The same down then
        // reaches onTouchEvent with dragFrom already set and falls to its default case.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragFrom == INVALID_POSITION) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag(event)) {
                return true;
            }
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // This is the offset from the down: a down at 300 and a finger at 360 draw the row
                // 60 pixels lower. Drag events never reach super, so the list does not scroll.
                draggedRow.setTranslationY(event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                // The row goes back in place first, so it does not hide the row it is dropped on.
                int from = dragFrom;
                // from is copied first because endDrag resets dragFrom to INVALID_POSITION.
                endDrag();
                dragNDropAdapter.onItemDrop(from, dropPosition((int) event.getY()));
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    /** A drag starts only on a row's handle. */
    private boolean startDrag(MotionEvent event) {
        if (dragNDropAdapter == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return false;
        }
        // Children are only the visible rows, so the adapter position becomes a child index:
        // position 7 with 5 first visible is child 2.
        View row = getChildAt(position - getFirstVisiblePosition());
        View handle = row.findViewById(dragNDropAdapter.getDragHandleId());
        if (handle == null || !isWithin(handle, row, x, y)) {
            return false;
        }
        dragFrom = position;
        draggedRow = row;
        downY = y;
        row.setAlpha(0.6f);
        return true;
    }

    /** Whether the list point (x, y) lies on view, a view inside row. */
    private static boolean isWithin(View view, View row, int x, int y) {
        int left = row.getLeft();
        int top = row.getTop();
        // Sums the offsets from the handle up to row, plus row's place in the list, giving list
        // coordinates like the event's; view must be row or inside it.
        for (View v = view; v != row; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    /** The row under y; above the first row the first, below the last row the last. */
    private int dropPosition(int y) {
        // Half the width is used, so only the height picks the row. A missed y above the first
        // child gives the first visible position, and any other missed y gives the last.
        int position = pointToPosition(getWidth() / 2, y);
        if (position != INVALID_POSITION) {
            return position;
        }
        return y < getChildAt(0).getTop() ? getFirstVisiblePosition() : getLastVisiblePosition();
    }

    private void endDrag() {
        draggedRow.setAlpha(1f);
        draggedRow.setTranslationY(0f);
        draggedRow = null;
        dragFrom = INVALID_POSITION;
    }
}

/*
 * Binds each step row through SimpleCursorAdapter's column-to-view mapping, then wires the row's
 * remove view to delete that step by its _id. A drop collects every _id in the current cursor
 * order, moves one id from its old index to the new one, and writes the whole order back through
 * LocalDatabase. Both paths then swap in a freshly queried cursor. The cursor must expose an _id
 * column.
 */
package dragdrop;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.List;

import database.LocalDatabase;

/**
 * The preparation steps of the recipe being contributed, read from the temp step table. A row is
 * dragged to another place by its handle (handleId) and removed by its remove icon; both store
 * the change in the table at once, since the screen submits what the table holds, in its order.
 */
public class DragNDropAdapter extends SimpleCursorAdapter {

    private final int handleId;

    /** preparation tells the step builder's list from the free-text one; both show the same rows. */
    public DragNDropAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int handleId,
            boolean preparation) {
        // Flags 0 registers no content observer, so the list changes only when reload swaps the
        // cursor.
        super(context, layout, cursor, from, to, 0);
        this.handleId = handleId;
    }

    /** The id of the view in a row that starts a drag. */
    public int getDragHandleId() {
        return handleId;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        // The id is read while the cursor sits on this row and is captured in the lambda, so the
        // click removes this row's step even after the cursor has moved.
        final long stepId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        View remove = view.findViewById(R.id.remove_step);
        // Row layouts without a remove view get no delete action.
        if (remove != null) {
            remove.setOnClickListener(v -> {
                LocalDatabase.getInstance(context).deletePreparationStep(stepId);
                reload(context);
            });
        }
    }

    /** Moves the step at position from to position to, the steps between shifting by one. */
    public void onItemDrop(int from, int to) {
        Cursor cursor = getCursor();
        // A null cursor, the same position twice or an out-of-range index changes nothing.
        if (from == to || cursor == null || from < 0 || to < 0 || from >= cursor.getCount() || to >= cursor.getCount()) {
            return;
        }
        List<Long> stepIds = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            stepIds.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        }
        // Example: with ids [a,b,c,d], from 0 and to 2, removing gives [b,c,d] and inserting at 2
        // gives [b,c,a,d]. The dropped step therefore ends at index to.
        stepIds.add(to, stepIds.remove(from));
        LocalDatabase.getInstance(mContext).updatePreparationStepOrder(stepIds);
        reload(mContext);
    }

    private void reload(Context context) {
        // changeCursor closes the old cursor after the new one is set.
        changeCursor(LocalDatabase.getInstance(context).getPreparationStepsCursor());
    }
}

/*
 * Binds the performance report screen, whose root and 56 id-tagged views (toolbar, charts,
 * progress indicators, date pickers, labels) are collected once at construction and handed as
 * typed views to the base class. Construction runs mapBindings, casts each slot, clears the root
 * layout's tag, stores the binding on the root and marks it dirty. A single dirty bit then drives
 * the rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The layout declares no variables and observes no fields, so a
 * rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class PerformanceReportBinding extends PerformanceReportBindingBase {

	/**
	 * Maps each view id to a fixed slot. Slots run 1 to 56 with slot 0 reserved for the root,
	 * which is why mapBindings allocates 57 entries. Adding a view means a new slot number, a
	 * larger count and a matching cast below.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.scroll_view, 3);
		sViewsWithIds.put(R.id.rr_main_layout_scroll_view, 4);
		sViewsWithIds.put(R.id.ll_main_today_steps_taken, 5);
		sViewsWithIds.put(R.id.tv_today, 6);
		sViewsWithIds.put(R.id.tv_percentage_steps_taken, 7);
		sViewsWithIds.put(R.id.cpi_calories_burned, 8);
		sViewsWithIds.put(R.id.tv_calories_burned, 9);
		sViewsWithIds.put(R.id.tv_calorie, 10);
		sViewsWithIds.put(R.id.cpi_steps_ll, 11);
		sViewsWithIds.put(R.id.cpi_steps, 12);
		sViewsWithIds.put(R.id.rr_icon_steps, 13);
		sViewsWithIds.put(R.id.tv_steps_taken, 14);
		sViewsWithIds.put(R.id.tv_steps_text, 15);
		sViewsWithIds.put(R.id.iv_distance_travelled, 16);
		sViewsWithIds.put(R.id.tv_distance_travelled, 17);
		sViewsWithIds.put(R.id.tv_km_text, 18);
		sViewsWithIds.put(R.id.card_view_daily_performance_line_chart, 19);
		sViewsWithIds.put(R.id.rr_main_line_chart, 20);
		sViewsWithIds.put(R.id.tv_day_performance_text, 21);
		sViewsWithIds.put(R.id.rr_date_daily_performance, 22);
		sViewsWithIds.put(R.id.iv_back_daily_performance, 23);
		sViewsWithIds.put(R.id.tv_date_daily_performance, 24);
		sViewsWithIds.put(R.id.iv_next_daily_performance, 25);
		sViewsWithIds.put(R.id.line_chart, 26);
		sViewsWithIds.put(R.id.card_view_weekly_report_line_chart, 27);
		sViewsWithIds.put(R.id.rr_main_bar_chart, 28);
		sViewsWithIds.put(R.id.tv_weekly_performance_text, 29);
		sViewsWithIds.put(R.id.rr_date_weekly_performance, 30);
		sViewsWithIds.put(R.id.iv_back_weekly_performance, 31);
		sViewsWithIds.put(R.id.tv_date_weekly_performance, 32);
		sViewsWithIds.put(R.id.iv_next_weekly_performance, 33);
		sViewsWithIds.put(R.id.week_bar_chart, 34);
		sViewsWithIds.put(R.id.week_progress, 35);
		sViewsWithIds.put(R.id.card_view_custom_report_line_chart, 36);
		sViewsWithIds.put(R.id.rr_main_custom_line_chart, 37);
		sViewsWithIds.put(R.id.rr_calories_text, 38);
		sViewsWithIds.put(R.id.tv_custom_performance_text, 39);
		sViewsWithIds.put(R.id.iv_steps_change_duration, 40);
		sViewsWithIds.put(R.id.ll_date_selected, 41);
		sViewsWithIds.put(R.id.ll_start_date, 42);
		sViewsWithIds.put(R.id.tv_start_date, 43);
		sViewsWithIds.put(R.id.ll_end_date, 44);
		sViewsWithIds.put(R.id.tv_end_date, 45);
		sViewsWithIds.put(R.id.tv_go_custom, 46);
		sViewsWithIds.put(R.id.rr_date_custom_performance, 47);
		sViewsWithIds.put(R.id.tv_date_custom_performance, 48);
		sViewsWithIds.put(R.id.custom_line_chart, 49);
		sViewsWithIds.put(R.id.ll_date_picker_main_start_date, 50);
		sViewsWithIds.put(R.id.date_picker_start_date, 51);
		sViewsWithIds.put(R.id.tv_ok_start_date, 52);
		sViewsWithIds.put(R.id.ll_date_picker_main_end_date, 53);
		sViewsWithIds.put(R.id.date_picker_end_date, 54);
		sViewsWithIds.put(R.id.tv_ok_end_date, 55);
		sViewsWithIds.put(R.id.adView, 56);
	}

	public PerformanceReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
	}
	private PerformanceReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each argument casts a slot to the view class the base constructor expects, in the base
		// class's order, not slot order: bindings[56] is the adView container and goes first, and
		// bindings[0] is the root RelativeLayout. A mismatch between a view's class and its cast
		// throws ClassCastException while the binding is built. Chart views come from both the
		// hellocharts and MPAndroidChart libraries, so their casts differ by slot.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[56]
			, (androidx.cardview.widget.CardView) bindings[36]
			, (androidx.cardview.widget.CardView) bindings[19]
			, (androidx.cardview.widget.CardView) bindings[27]
			, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
			, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
			, (android.widget.RelativeLayout) bindings[11]
			, (lecho.lib.hellocharts.view.LineChartView) bindings[49]
			, (android.widget.DatePicker) bindings[54]
			, (android.widget.DatePicker) bindings[51]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[33]
			, (android.widget.ImageView) bindings[40]
			, (com.github.mikephil.charting.charts.LineChart) bindings[26]
			, (android.widget.LinearLayout) bindings[53]
			, (android.widget.LinearLayout) bindings[50]
			, (android.widget.LinearLayout) bindings[41]
			, (android.widget.LinearLayout) bindings[44]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[42]
			, (android.widget.RelativeLayout) bindings[38]
			, (android.widget.RelativeLayout) bindings[47]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.RelativeLayout) bindings[30]
			, (android.widget.RelativeLayout) bindings[13]
			, (android.widget.RelativeLayout) bindings[28]
			, (android.widget.LinearLayout) bindings[37]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.RelativeLayout) bindings[20]
			, (android.widget.ScrollView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[48]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[45]
			, (android.widget.TextView) bindings[46]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[55]
			, (android.widget.TextView) bindings[52]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[43]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[29]
			, (lecho.lib.hellocharts.view.ColumnChartView) bindings[34]
			, (android.widget.ProgressBar) bindings[35]
			);
		// Clears the tag on the root layout view, then setRootTag records this binding on root so
		// it can be looked up from the view later.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called last, after the field initializer has set mDirtyFlags to all ones, so the flags
		// end at 0x1 with one rebind requested.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// requestRebind schedules the rebind rather than running executeBindings directly, so
		// several invalidations before the next frame collapse into one pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Example: after construction the flags are 0x1 and this returns true; once
			// executeBindings has run they are 0 and it returns false.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (local field count 0), so no field change can mark
		// the binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only the flags change: with no variables there is no expression to evaluate, so
			// clearing them completes the rebind.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}

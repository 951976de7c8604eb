/*
 * Copies every edit of the invite e-mail field into the activity's emailInput, so the Send handler
 * in showInviteDialog validates the latest text. A space or comma, which signals more than one
 * address, sets the single-user error on the field as soon as it is typed; the Send handler checks
 * the same condition again before any lookup.
 */
package cc.seltavik.com.chefchili.community.activity;

import com.seltavik.cc.chinese.R;

class EmailTextWatcher implements android.text.TextWatcher {

    final ActivityCommunityDetail activity;
    final android.widget.EditText input;

    EmailTextWatcher(ActivityCommunityDetail activity,
                     android.widget.EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.emailInput = s.toString();
        if (activity.emailInput.contains(" ") || activity.emailInput.contains(",")) {
            input.setError(activity.getResources().getString(
                    R.string.msg_error_single_user_request_community));
        }
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {}
}

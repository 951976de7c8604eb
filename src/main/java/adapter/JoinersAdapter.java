/*
 * Lists CommunityUserTaggingDto joiners, one plainly inflated row each showing the user's name.
 * The owner label is shown only on the row whose user id equals the community id, ignoring case.
 * Views are looked up once per holder in JoinerHolder, so binding only sets text and visibility.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;

/** One row per joiner; the community's owner (whose id is the community's) is marked. */
public class JoinersAdapter extends RecyclerView.Adapter<JoinersAdapter.JoinerHolder> {

    private final Context context;
    private final ArrayList<CommunityUserTaggingDto> joiners;
    private final String communityId;

    public JoinersAdapter(Context context, ArrayList<CommunityUserTaggingDto> joiners, String communityId) {
        this.context = context;
        this.joiners = joiners;
        this.communityId = communityId;
    }

    @NonNull
    @Override
    public JoinerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JoinerHolder(LayoutInflater.from(context).inflate(R.layout.item_community_joiner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JoinerHolder holder, int position) {
        CommunityUserTaggingDto joiner = joiners.get(position);
        holder.name.setText(joiner.getUserName());
        // Visibility is set both ways on every bind because holders are recycled. A null user id
        // would throw here. A null communityId only hides the label, since equalsIgnoreCase
        // returns false for null.
        holder.owner.setVisibility(joiner.getUserId().equalsIgnoreCase(communityId) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return joiners.size();
    }

    static class JoinerHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView owner;

        JoinerHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_joiner_name);
            owner = view.findViewById(R.id.tv_joiner_owner);
        }
    }
}

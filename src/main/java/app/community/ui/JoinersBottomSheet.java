/*
 * Bottom sheet showing who joined a community as a vertical list. It reads a parcelable list from
 * "bk_joiners_list" and an id from "community_id", then hands both to JoinersAdapter. A missing
 * list becomes empty and a missing id becomes "".
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapter.JoinersAdapter;

import java.util.ArrayList;

public class JoinersBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_community_joiners, container, false);
        JoinersAdapter adapterJoiners;
        ArrayList joinerList = null;
        String communityId = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            joinerList = bundle.getParcelableArrayList("bk_joiners_list");
            communityId = bundle.getString("community_id", "");
        }

        // Replacing null keeps both the size log and the adapter away from a null list.
        if (joinerList == null) {
            joinerList = new ArrayList<>();
        }

        RecyclerView rvJoiners = view.findViewById(R.id.rv_list);
        System.out.println("Joiners:" + joinerList.size());
        // A span count of 1 makes the grid lay items out one per row, like a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        rvJoiners.setHasFixedSize(true);
        rvJoiners.setLayoutManager(layoutManager);
        adapterJoiners = new JoinersAdapter(getContext(), joinerList, communityId);
        rvJoiners.setAdapter(adapterJoiners);

        return view;
    }
}

/*
 * Shows the badges for one location, found in badgeRepository by the BADGE_LOCATION_ID argument,
 * in a RecyclerView. onCreate copies that location's badges into a list and creates the adapter.
 * For each badge it observes the start time with a no-op observer and the end time with a
 * BadgeSelectionObserver tied to this fragment. onCreateView diffs the adapter's current badges
 * against the list, replaces the adapter's contents, dispatches the changes and attaches a layout
 * manager and the adapter. When there are no badges, it hides the top divider instead.
 */
package com.google.android.apps.cerebra.dunlin.common.ui.badges;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BadgeAdapter;
import unnamed.BadgeDiffCallback;
import unnamed.BadgeSelectionObserver;
import unnamed.ConsentRecordInfo;
import unnamed.DiffUtil;
import unnamed.DiffResult;
import unnamed.HiltBadgesFragment;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.ImmutableMap;
import unnamed.NoOpObserver;

public class BadgesFragment extends HiltBadgesFragment {

    public ImmutableMap badgeRepository;

    public BadgeAdapter adapter;

    private List badges;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558443, viewGroup, false);
        // The badges list stays null when the arguments, the location id or its repository entry
        // is missing, so all of those cases hide the divider too.
        if (this.badges != null && !this.badges.isEmpty()) {

            final BadgeAdapter adapter = this.adapter;
            final List newItems = this.badges;

            // The diff must be computed before the adapter's list is overwritten, because it
            // compares the old contents with newItems.
            DiffResult diff = DiffUtil.calculate(new BadgeDiffCallback(adapter.badges, newItems));
            adapter.badges.clear();
            adapter.badges.addAll(newItems);

            // Changes are dispatched after the list is replaced, so the adapter already holds the
            // new items when notified.
            diff.dispatchTo(adapter);

            final RecyclerView badgeRecycler = (RecyclerView) inflate.findViewById(R.id.badge_recycler);
            badgeRecycler.f(new LinearLayoutManager(0));
            badgeRecycler.d(this.adapter);
        } else {
            inflate.findViewById(R.id.badge_top_divider).setVisibility(8);
        }
        return inflate;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final Bundle arguments = this.arguments;
        if (arguments == null) {
            return;
        }

        final String locationId = arguments.getString("BADGE_LOCATION_ID");
        // An unknown location id leaves badges and adapter unset, and onCreateView then takes its
        // divider-hiding branch.
        if (locationId == null || !badgeRepository.containsKey(locationId)) {
            return;
        }

        badges = new ArrayList();
        // Copying into a new ArrayList means that adding to or removing from this list leaves the
        // repository entry unchanged.
        badges.addAll((Collection) badgeRepository.get(locationId));

        adapter = new BadgeAdapter();

        for (final ConsentRecordInfo consentRecordInfo : ((List<ConsentRecordInfo>) this.badges)) {
            // Both observers use this fragment as their owner, and the start-time observer ignores
            // the values it gets.
            consentRecordInfo.getStartTime().observe(this, NoOpObserver.NO_OP);
            consentRecordInfo.getEndTime().observe(this, new BadgeSelectionObserver(this, consentRecordInfo));
        }
    }
}

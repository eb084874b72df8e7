/*
 * Maps pager positions to consent-flow pages and builds the fragment for each position. The
 * constructor fills a static position-to-type map in a fixed order: eligibility at 0, then one
 * econsent page per entry in the model's econsent list, then the consent form, an optional
 * accessibility service page and finally loading. A second static map links each econsent position
 * to its index in that list. a() reports the page count from the first map, b() turns a position's
 * type into a fragment, and hasPageType lets other code test a position's type without an
 * instance.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class ConsentPagerAdapter extends ant {
	/**
	 * Both maps are static, so every instance shares them; the constructor clears them before adding
	 * keys.
	 */
	private static final Map pageTypes = new HashMap();
	private static final Map econsentIndexes = new HashMap();
	final Question consentModel;

	public ConsentPagerAdapter(BaseCompatActivity parent, Question consentModel) {
		super(parent);
		this.consentModel = consentModel;
		pageTypes.clear();
		econsentIndexes.clear();
		pageTypes.put(0, "consent_eligibility");
		int pageIndex = 1;
		// Econsent positions start at 1, so the econsent page at list index i sits at position i +
		// 1.
		for (int econsentIndex = 0; econsentIndex < ((ImmutableList) consentModel.getEconsentPages()).c; econsentIndex++) {
			Map pageTypes = ConsentPagerAdapter.pageTypes;
			Integer key = pageIndex;
			pageTypes.put(key, "econsent");
			pageIndex++;
			econsentIndexes.put(key, econsentIndex);
		}
		// nextIndex is the position after the consent form. For example, with two econsent pages
		// at positions 1 and 2, pageIndex ends at 3, so the form takes 3 and nextIndex is 4.
		int nextIndex = pageIndex + 1;
		Map pageTypes = ConsentPagerAdapter.pageTypes;
		pageTypes.put(pageIndex, "consent_form");
		// With the accessibility page, the two-page example puts accessibility at 4 and loading at
		// 5, giving 6 pages; without it, loading takes 4.
		if (ConsentPages.hasAccessibilityService(consentModel)) {
			pageTypes.put(nextIndex, "accessibility_service");
			nextIndex++;
		}
		pageTypes.put(nextIndex, "loading_index");
	}

	/**
	 * Reads the static map, so the answer reflects whichever adapter was constructed last. A
	 * position with no entry returns false.
	 */
	public static boolean hasPageType(int index, String type) {
		String pageType = (String) pageTypes.get(index);
		if (pageType == null) {
			return false;
		}
		return pageType.equals(type);
	}

	@Override
	public final int a() {
		return pageTypes.size();
	}

	@Override
	public final Fragment b(int position) {
		Map pageTypes = ConsentPagerAdapter.pageTypes;
		Integer key = position;
		String pageType = (String) pageTypes.get(key);
		if (pageType == null) {
			// Any position outside the mapped range fails here, before a fragment is built.
			throw new IllegalArgumentException("Invalid page index");
		}
		int typeCode;
		switch (pageType) {
			case "consent_form":
				typeCode = 2;
				break;
			case "consent_eligibility":
				typeCode = 0;
				break;
			case "loading_index":
				typeCode = 4;
				break;
			case "econsent":
				typeCode = 1;
				break;
			case "accessibility_service":
				typeCode = 3;
				break;
			default:
				typeCode = -1;
				break;
		}
		// Each type code selects one fragment. An unknown type string maps to -1 and is rejected,
		// though the constructor only stores the five handled strings.
		if (typeCode != 0) {
			if (typeCode != 1) {
				if (typeCode != 2) {
					if (typeCode != 3) {
						if (typeCode != 4) {
							throw new IllegalArgumentException("Invalid page index");
						}
						return new LoadingFragment();
					}
					return new AccessibilityAnnouncementFragment();
				}
				this.consentModel.getSubtitle();
				ConsentFormFragment consentFormFragment = new ConsentFormFragment();
				StudyFragments.putStudyId(consentFormFragment);
				return consentFormFragment;
			}
			// Looks up the econsent list index that the constructor stored for this position, and
			// passes it to the page under page_number_key.
			Integer econsentIndex = (Integer) econsentIndexes.get(key);
			Preconditions.u(econsentIndex, "No eConsent index found for this fragment position.");
			int index = econsentIndex;
			this.consentModel.getSubtitle();
			PageFragment pageFragment = new PageFragment();
			StudyFragments.putStudyId(pageFragment);
			Bundle bundle = new Bundle(pageFragment.m);
			bundle.putInt("page_number_key", index);
			pageFragment.y(bundle);
			return pageFragment;
		}
		this.consentModel.getSubtitle();
		ConsentEligibilityFragment eligibilityFragment = new ConsentEligibilityFragment();
		StudyFragments.putStudyId(eligibilityFragment);
		return eligibilityFragment;
	}
}

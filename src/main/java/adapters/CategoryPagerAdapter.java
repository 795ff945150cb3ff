/*
 * Backs a tabbed pager with a list of CategoryItem entries. getCount sets the number of tabs,
 * getPageTitle labels each tab with its entry's title, and getItem shows the entry's description
 * in a TextPageFragment.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.ui.TextPageFragment;
import model.CategoryItem;

/**
 * One tab a page of the category: its title on the tab, its text in a TextPageFragment.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    public final ArrayList<CategoryItem> items;

    public CategoryPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<CategoryItem> items) {
        super(fragmentManager);
        this.context = context;
        // The list is stored by reference, not copied, so every position the pager passes in must
        // stay below its current size.
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return new TextPageFragment(items.get(position).description, context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }
}

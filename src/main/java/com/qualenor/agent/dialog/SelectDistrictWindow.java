/*
 * A two-column popup for choosing a district. It draws from a Menu tree held in its Builder: the
 * left list shows the top menu's children, and tapping one fills the right list with that entry's
 * children. Both adapters report taps back to this window. A final pick dismisses the window and
 * then goes to the Builder's listener. Calling initData again after the Builder gets a new menu
 * reuses the window.
 */
package com.qualenor.agent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.qualenor.agent.R;
import com.qualenor.agent.event.Menu;
import com.quavanor.mobile.pop.BasePopupBuyWindow;

import java.util.ArrayList;

/**
 * Region picker of the map's filter bar: the menu's districts on the left, the chosen district's
 * sections on the right. Picking an entry that has no sections closes the window and reports it.
 */
public class SelectDistrictWindow extends BasePopupBuyWindow implements OnSelectViewListener {

    /**
     * Kept rather than copied, so a later setMainMenu on the same Builder is seen by the next
     * initData.
     */
    private final Builder builder;
    private final SelectViewListAdapter menuAdapter;
    private final SelectViewListAdapter subMenuAdapter;
    /**
     * True only while initData fills the lists, so any listener callbacks raised during the fill
     * cannot dismiss the window or report a pick.
     */
    private boolean initing;

    private SelectDistrictWindow(Builder builder) {
        super(builder.context);
        this.builder = builder;
        View content = getContentView();
        // A maxHeight of 0 or less leaves the layout's own height in place.
        if (builder.maxHeight > 0) {
            content.findViewById(R.id.llContent).getLayoutParams().height = builder.maxHeight;
        }
        // Tapping outside the content closes the window without reporting anything.
        content.findViewById(R.id.blankView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        menuAdapter = new SelectViewListAdapter(context, new ArrayList<Menu>());
        subMenuAdapter = new SelectViewListAdapter(context, new ArrayList<Menu>());
        // Both adapters report to this window, which decides whether a tap drills down or picks.
        menuAdapter.setmOnSelectViewListener(this);
        subMenuAdapter.setmOnSelectViewListener(this);
        ((ListView) content.findViewById(R.id.lvMenu)).setAdapter(menuAdapter);
        ((ListView) content.findViewById(R.id.lvSubMenu)).setAdapter(subMenuAdapter);
        // Fills the lists once at construction; later menus need another call to initData.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agent_pop_select_district;
    }

    /**
     * Shows the builder's current menu; a menu given as new starts with nothing picked.
     */
    public void initData() {
        initing = true;
        // A menu marked as new clears the remembered positions and the right-hand selection, and
        // then resets the flag so the next refresh keeps them.
        if (builder.refresh) {
            menuAdapter.positionMap.clear();
            subMenuAdapter.positionMap.clear();
            subMenuAdapter.getSelected().clear();
            builder.refresh = false;
        }
        // The top menu is never shown itself; only its children appear on the left.
        menuAdapter.setList(builder.mainMenu.getSubmenus());
        initing = false;
    }

    @Override
    public void onItemMenuListener(Menu menu) {
        onItemSubMenuSelectListener(menu);
    }

    @Override
    public void onItemSubMenuSelectListener(Menu menu) {
        // Records the current left position as the last one before the right list changes.
        menuAdapter.setLastPosition(menuAdapter.getCurrentPostion());
        subMenuAdapter.setList(menu.getSubmenus());
        // For example, a district with three sections only fills the right list and stays open,
        // while one with no sections that is not unlimited is picked at once, but never during
        // initData.
        if (!initing && menu.getSubmenus().isEmpty() && !menu.isUnLimited()) {
            select(menu);
        }
    }

    @Override
    public void onItemItemSelectListener(Menu menu) {
        // Right-hand picks are always final, unless initData is running.
        if (!initing) {
            select(menu);
        }
    }

    private void select(Menu menu) {
        // The window is dismissed before the listener runs, so the listener may open another
        // window.
        dismiss();
        if (builder.listener != null) {
            builder.listener.onSelect(menu);
        }
    }

    public interface OnSelectListener {
        void onSelect(Menu menu);
    }

    /**
     * Collects the settings the window reads; the window keeps this instance.
     */
    public static class Builder {
        private final Context context;
        private int maxHeight;
        private Menu mainMenu = new Menu();
        private boolean refresh;
        private OnSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxHeight_2(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setOnSelectListener(OnSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * isNew marks a menu that replaces an earlier one, so the earlier picks are forgotten.
         */
        public Builder setMainMenu(Menu menu, boolean isNew) {
            this.mainMenu = menu;
            // OR-ed in, so once isNew has been true the flag stays set until initData clears it,
            // even if a later call passes false.
            this.refresh |= isNew;
            return this;
        }

        public SelectDistrictWindow build() {
            // Each build creates a new window that shares this Builder.
            return new SelectDistrictWindow(this);
        }
    }
}

/*
 * Backs a list where Menu entries show as top-menu or sub-menu rows and all other entries as item
 * rows. setList takes the parent id from the first entry, restores that group's last position from
 * positionMap, and replays the menu callback for that row. Menu rows highlight the row at
 * currentPostion. Item rows show whether they are in the shared selected list, which clicks edit
 * either as a multi-choice set with an exclusive unlimited entry or as a single choice. The
 * listener is set after construction, so the constructor's own setList call never fires a
 * callback.
 */
package com.qualenor.agent.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualenor.agent.R;
import com.qualenor.agent.event.Menu;
import com.quavanor.mobile.adapter.ArrayListAdatper;
import com.quavanor.mobile.widget.CombineIconTextLayout;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectViewListAdapter extends ArrayListAdatper<Menu> {
	/**
	 * Index of the highlighted menu row, or of the last single-choice item. Both row kinds share
	 * it, and it is public, so callers can read or change it directly.
	 */
	public int currentPostion = 0;
	/**
	 * Last position per parent id. Only setLastPosition writes it, under the current selectPid,
	 * and getLastPosition reads it.
	 */
	public Map<String, Integer> positionMap = new HashMap<String, Integer>();
	public Map<String, Integer> lastPositionMap = new HashMap<String, Integer>();
	/**
	 * Parent id of the current list, read from its first entry in setList; it stays "-1" until a
	 * non-empty list arrives.
	 */
	private String selectPid = "-1";
	/**
	 * Selected item rows. getSelected returns this same list and setSelected replaces it, so
	 * outside edits change which rows show as selected.
	 */
	private List<Menu> selected = new ArrayList<Menu>();
	private Context mActivity;
	private LayoutInflater inflater;
	private int mSelectedTextColor;
	private int mNormalTextColor;
	private OnSelectViewListener mOnSelectViewListener;
	
	public SelectViewListAdapter(Context activity, List<Menu> list) {
		super(activity);
		this.mActivity = activity;
		Resources res = this.mActivity.getResources();
		// The highlight color comes from the app's style settings and the normal color from
		// resources; getView switches menu text between the two.
		mSelectedTextColor = CustomizeStyleUtils.getDevelopSettingMainColor();
		mNormalTextColor = res.getColor(R.color.cm_text_01);
		this.inflater = LayoutInflater.from(activity.getApplicationContext());
		setList(list);
	}

	@Override
	public void setList(List<Menu> list) {
		super.setList(list);
		// A null or empty list has no first entry to take a parent id from, so selectPid and
		// currentPostion keep their old values.
		if(list != null && !list.isEmpty()){
			selectPid = list.get(0).getPId();
			// Restores this group's position: positionMap {"7": 2} with a first-entry pid of "7"
			// gives 2, and an unknown pid gives 0.
			currentPostion = getLastPosition();
			if(getItem(currentPostion).isMenu()){
				if(null != mOnSelectViewListener){
					// Type 1 marks a top menu; any other type is handled as a sub-menu, the same
					// split getItemViewType uses.
					if(getItem(currentPostion).getType() == 1){
						mOnSelectViewListener.onItemMenuListener(getItem(currentPostion));
					}else{
						mOnSelectViewListener.onItemSubMenuSelectListener(getItem(currentPostion));
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getViewTypeCount() {
		// There are three row layouts: top menu (0), sub-menu (1) and item (2). The list only
		// passes back recycled views of the same type, which keeps the holder cast in getView
		// valid.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		Menu item = getItem(position);
		if (item.isMenu()) {
			return item.getType() == 1 ? 0 : 1;
		}
		return 2;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolderMenu viewHolderMenu;
		ViewHolderItem viewHolderItem;
		final Menu item = getItem(position);
		if (item.isMenu()) {
			// A new view gets its holder stored as the tag; a recycled view of the same type
			// reuses that holder.
			if (null == convertView) {
				if(item.getType() == 1){
					convertView = inflater.inflate(R.layout.agent_item_select_view_menu, null);
				}else{
					convertView = inflater.inflate(R.layout.agent_item_select_view_sub_menu, null);	
				}
				viewHolderMenu = new ViewHolderMenu(convertView);
				convertView.setTag(viewHolderMenu);
			} else {
				viewHolderMenu = (ViewHolderMenu) convertView.getTag();
			}
			viewHolderMenu.item_text.setText(item.getName());
			// Selected state and color both follow currentPostion, so only the row at that index
			// is highlighted after each refresh.
			viewHolderMenu.item_text.setSelected((position==currentPostion));
			
			if (position == currentPostion) {
				viewHolderMenu.item_text.setTextColor(mSelectedTextColor);
			} else {
				viewHolderMenu.item_text.setTextColor(mNormalTextColor);
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking moves the highlight and notifies the listener by type. An unlimited
					// menu is also reported as a chosen item. With no listener, only the highlight
					// moves.
					currentPostion = position;
					if(null != mOnSelectViewListener){
						if(item.getType() == 1){
							mOnSelectViewListener.onItemMenuListener(item);
						}else{
							mOnSelectViewListener.onItemSubMenuSelectListener(item);
						}
						if(item.isUnLimited()){
							mOnSelectViewListener.onItemItemSelectListener(item);
						}
					}
					notifyDataSetChanged();
				}
			});
		} else {
			if (null == convertView) {
				convertView = inflater.inflate(R.layout.agent_item_select_view_item, null);
				viewHolderItem = new ViewHolderItem(convertView);
				convertView.setTag(viewHolderItem);
			} else {
				viewHolderItem = (ViewHolderItem) convertView.getTag();
			}
			
			viewHolderItem.item_text.setLabel(item.getName());
			// Item rows show membership in selected, not currentPostion.
			viewHolderItem.item_text.setSelected(selected.contains(item));
			
			final ViewHolderItem finalViewHolder = viewHolderItem;
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Choosing the unlimited entry empties the set first, and choosing any other
					// entry drops unlimited ones. For example, [Unlimited] then tapping A gives
					// [A], and tapping Unlimited after that gives [Unlimited].
					if (item.isMultiple()) {// 可多选
						if(!selected.contains(item)){
							if(item.isUnLimited()){
								selected.clear();
							}else{
								clearUnLimited();
								finalViewHolder.item_text.setSelected(true);
							}
							selected.add(item);
						}else{
							if(item.isUnLimited()){
								// Tapping a selected unlimited entry does nothing, so it cannot be
								// deselected on its own; other entries toggle off.
								return;
							}
							finalViewHolder.item_text.setSelected(false);
							selected.remove(item);
						}
						notifyDataSetChanged();
					} else {// 不可多选
						// Removes the entry at currentPostion from selected before adding this
						// one, then moves currentPostion here and reports the item.
						selected.remove(getItem(currentPostion));
						selected.add(item);
						currentPostion = position;
						if (null != mOnSelectViewListener) {
							mOnSelectViewListener.onItemItemSelectListener(item);
						}
						notifyDataSetChanged();
					}
				}
			});
		}
		return convertView;
	}
	public List<Menu> getSelected() {
		return selected;
	}
	public void setmOnSelectViewListener(OnSelectViewListener mSelectListener) {
		this.mOnSelectViewListener = mSelectListener;
	}
	public void setSelected(List<Menu> selected) {
		this.selected = selected;
	}
	public int getCurrentPostion() {
		return currentPostion;
	}
	/**
	 * Moves the highlight and redraws without firing any listener callback.
	 */
	public void setCurrentPostion(int currentPostion) {
		this.currentPostion = currentPostion;
		notifyDataSetChanged();
	}
	public int getLastPosition(){
		try{
			// Returns 0 when the map is empty. A pid missing from a non-empty map yields null,
			// whose unboxing throws and is caught, also giving 0.
			return positionMap.size() > 0 ? positionMap.get(selectPid) : 0;
		}catch (Exception e){
			return 0;
		}
	}
	public void setLastPosition(int position) {
		// Saves the position under the current parent id, so the next setList for that group can
		// restore it.
		positionMap.put(selectPid, position);
	}
	/**
	 * Both menu layouts rely on an R.id.item_text view for this holder.
	 */
	class ViewHolderMenu {
		TextView item_text;
		ViewHolderMenu(View view) {
			item_text = view.findViewById(R.id.item_text);
		}
	}
	class ViewHolderItem {
		CombineIconTextLayout item_text;
		ViewHolderItem(View view) {
			item_text = view.findViewById(R.id.layoutItem);
		}
	}
	private void clearUnLimited(){
		int size = selected.size();
		// Walks from the end so each removal leaves the lower, unvisited indexes unchanged.
		for (int i = size; i > 0; i--) {
			Menu menu = selected.get(i -1);
			if(menu.isUnLimited()){
				selected.remove(menu);
			}
		}
	}
}

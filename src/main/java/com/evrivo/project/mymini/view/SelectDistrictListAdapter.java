/*
 * Renders a two-level region picker in one list: menu items use a menu layout with a highlight on
 * the current position, and all other items use a checkable item layout. Tapping a menu row that
 * has child nodes moves currentPostion and tells the listener. Tapping an item row toggles its
 * checked flag, subject to the five-item limit checked against selectSize, and tells the listener.
 * Each accepted tap ends with notifyDataSetChanged, so every visible row redraws from the item
 * flags and currentPostion. positionMap and selectPid let a caller store a position under the
 * current key and read it back.
 */
package com.evrivo.project.mymini.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.entity.RegionInfo;
import com.quavanor.mobile.adapter.ArrayListAdatper;
import com.quavanor.mobile.utils.AndroidUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDistrictListAdapter extends  ArrayListAdatper<RegionInfo> {

    private LayoutInflater inflater;

    private OnSelectDistrictListener mOnSelectViewListener;

    /**
     * These colors are read once in the constructor. The selected and normal colors serve both row
     * kinds, and unSelectedTextColor is used only for menu rows whose type is 0.
     */
    private int mSelectedTextColor;// 选择项的颜色  //选择中的颜色
    private int mNormalTextColor; // 平常状态的颜色
    private int mSelectedMTextColor; // 菜单选中颜色
    private int unSelectedTextColor; // 未选择的颜色
    /**
     * Starts at 1, so before any tap or setCurrentPostion call the row at position 1 is drawn
     * highlighted if it is a menu row with a nonzero type.
     */
    public int currentPostion = 1;// 选中的Position
    /**
     * Holds one position per selectPid key; setLastPosition writes it and getLastPosition reads
     * it.
     */
    public Map<String, Integer> positionMap = new HashMap<String, Integer>();
    private String selectPid ="-1";// 选择的id
    /**
     * The item click handler reads this but does not change it. Once it reaches 5, unchecked items
     * can no longer be checked, while checked ones can still be unchecked.
     */
    public  int selectSize =0;

    private Context mActivity;

    public SelectDistrictListAdapter(Context context,List<RegionInfo> entities) {
        super(context);
        this.mActivity = context;
        Resources resource = mActivity.getResources();
        mSelectedTextColor = resource.getColor(R.color.cm_text_blue);
        mNormalTextColor = resource.getColor(R.color.cm_text_01);
        mSelectedMTextColor = resource.getColor(R.color.cm_tab_text_color);
        unSelectedTextColor = resource.getColor(R.color.cm_text_09);
        inflater = LayoutInflater.from(mActivity.getApplicationContext());
        setList(entities);
    }

    @Override
    public void setList(List<RegionInfo> list) {
        super.setList(list);
    }

    /**
     * The two view types match the 0 and 1 returned by getItemViewType. The list therefore only
     * recycles a convertView into a row of the same kind, and the holder casts in getView get the
     * holder class they expect.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isMenu() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RegionInfo item = getItem(position) ;
        if(item.isMenu()){
            ViewHolderMenu viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_item_select_view_menu, null);
                viewHolder = new ViewHolderMenu(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderMenu) convertView.getTag();
            }
            viewHolder.item_text.setText(item.getRegionName());
            if(item.isChecked()){
                viewHolder.item_select.setVisibility(View.VISIBLE);
            }else{
                viewHolder.item_select.setVisibility(View.INVISIBLE);
            }

            // A menu item of type 0 is always drawn in unSelectedTextColor and is never selected,
            // even at currentPostion; other types follow currentPostion.
            if(item.getType() ==0){
                viewHolder.item_text.setTextColor(unSelectedTextColor);
                viewHolder.item_text.setSelected(false);
                viewHolder.item_view.setSelected(false);
            }else{
                if(position == currentPostion){
                    viewHolder.item_text.setTextColor(mSelectedTextColor);
                }else{
                    viewHolder.item_text.setTextColor(mNormalTextColor);
                }
                viewHolder.item_text.setSelected(position == currentPostion);
                viewHolder.item_view.setSelected(position == currentPostion);
            }


            // Menu rows without child nodes ignore taps, so the highlight and the listener call
            // move only to rows that have children.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取列表数据
                    if(item.getChildNodes()!=null && item.getChildNodes().size() >0){
                        currentPostion = position;
                        if(mOnSelectViewListener!=null){
                            mOnSelectViewListener.onItemMenuListener(item);
                        }
                        notifyDataSetChanged();
                    }
                }
            });

        }else{
            ViewHolderItem viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_item_select_view_item, null);
                viewHolder = new ViewHolderItem(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderItem) convertView.getTag();
            }
           viewHolder.item_text.setText(item.getRegionName());
            // The holder is copied to a final local so the click listener below can update the
            // check icon right away.
            final ViewHolderItem finalViewHolder = viewHolder;
            // This reset is needed because a recycled view may still show the selection of the row
            // it held before.
            finalViewHolder.item_checked.setSelected(false);
            if(item.isChecked()){
                finalViewHolder.item_text.setTextColor(mSelectedTextColor);
                finalViewHolder.item_checked.setSelected(true);
            }else{
                finalViewHolder.item_text.setTextColor(mNormalTextColor);
                finalViewHolder.item_checked.setSelected(false);
            }
             convertView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Example: with selectSize at 5, tapping an unchecked item shows the limit
                     // message and changes nothing, while tapping a checked item unchecks it.
                     if(!item.isChecked() && selectSize >=5){
                         AndroidUtils.showMsg(mContext,"最多只能选择5个板块");
                     }else{
                         // The item's own flag holds the state. The icon is updated now, and the
                         // redraw after the listener call repaints the text color from the same
                         // flag.
                         item.setChecked(!item.isChecked());
                         finalViewHolder.item_checked.setSelected(item.isChecked());
                         if(mOnSelectViewListener!=null){
                             mOnSelectViewListener.onItemItemSelectListener(item);
                         }
                         notifyDataSetChanged();
                     }
                 }
           });

        }
        return convertView;
    }


    /**
     * Holder for checkable rows. It is stored as the view tag, so findViewById runs only when a
     * row is first inflated.
     */
    class ViewHolderItem {
        TextView item_text;//文字
        ImageView item_checked;

        ViewHolderItem(View view) {
            item_text = (TextView) view.findViewById(R.id.item_text);
           item_checked = (ImageView) view.findViewById(R.id.item_checked);
        }
    }
    // 选择项
    class ViewHolderMenu {
        TextView item_text;//文字
        ImageView item_select;//图标
        LinearLayout item_view;

        /**
         * Looks up the menu row's text, selection icon and container once per inflated view.
         */
        ViewHolderMenu(View view) {
            item_text = (TextView) view.findViewById(R.id.item_text);
            item_select = (ImageView) view.findViewById(R.id.item_select);
            item_view = (LinearLayout) view.findViewById(R.id.item_view);
        }
    }

    public void setmOnSelectViewListener(OnSelectDistrictListener l) {
        mOnSelectViewListener = l;
    }
    public int getCurrentPostion() {
        return currentPostion;
    }
    /**
     * Redraws right away, so the highlight moves without waiting for a tap.
     */
    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when the map is empty. If the map has entries but none under selectPid, the null
     * from get fails to unbox; the exception is caught and 0 is returned as well.
     */
    public int getLastPosition() {
        try {
            return positionMap.size() > 0 ? positionMap.get(selectPid): 0;
        }catch (Exception e){}
            return 0;
    }

    /**
     * Stores the position under the current selectPid, replacing any earlier value for that key.
     */
    public void setLastPosition(int position) {
        positionMap.put(selectPid,position);
    }
}

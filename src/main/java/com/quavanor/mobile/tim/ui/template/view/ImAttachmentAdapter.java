/*
 * Lists the files of an attachment message. Each row shows the file name, the upload time
 * formatted by DateTimeUtil, a formatted size, and an icon chosen from the type of the file URL. A
 * divider appears under every row except the last. Tapping a row passes its file entry to the
 * business callback with code 104. The list is kept by reference, and a null list shows no rows.
 */
package com.quavanor.mobile.tim.ui.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.template.bean.TimFileInfo;
import com.quavanor.mobile.tim.ui.utils.DateTimeUtil;
import com.quavanor.mobile.tim.ui.utils.FileUtil;
import com.prinonia.tim.utils.FormatUtils;

import java.util.List;

public class ImAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    IBusinessBack mIBusinessBack;
    private Context mContext;
    private List<TimFileInfo> list;

    public ImAttachmentAdapter(Context context, List<TimFileInfo> buildlist, IBusinessBack callback) {
        list = buildlist;
        mContext = context;
        mIBusinessBack = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        View rootview = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_layout_attachment_item, parent, false);
        return new BigViewHolder(rootview);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TimFileInfo entity = list.get(position);
        final BigViewHolder viewHolder = (BigViewHolder) holder;
        viewHolder.materials_title.setText(entity.getFile_name());
        // A time or size of zero or less shows blank text instead of a formatted value.
        if (entity.getUpload_time() > 0) {
            viewHolder.materials_time.setText(DateTimeUtil.getDynamicTime(entity.getUpload_time()));
        } else {
            viewHolder.materials_time.setText("");
        }
        if (entity.getFile_size()>0){
            viewHolder.materials_size.setText(FileUtil.FormetFileSize(entity.getFile_size()));
        }else {
            viewHolder.materials_size.setText("");
        }

        // The type comes from file_url, while image rows load their picture from img_url; PDF and
        // Word files get fixed icons, and any other type gets the placeholder drawable.
        switch (FormatUtils.getFileType(entity.getFile_url())) {
            case IMG:
                Glide.with(mContext).load(entity.getImg_url())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.im_placeholder)).into(viewHolder.materials_img);
                break;
            case PDF:
                viewHolder.materials_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pdf));
                break;
            case WORD:
                viewHolder.materials_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_doc));
                break;
            default:
                viewHolder.materials_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.im_placeholder));
                break;
        }
        // The listener is set on every bind, replacing the one from the row's previous item, so a
        // recycled row always reports its current entry.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIBusinessBack != null) {
                    mIBusinessBack.onClickItem(104, entity);
                }
            }
        });

        // Hides the divider only on the last row; with three files, only position 2 hides it. Both
        // states are set each time because rows are recycled.
        viewHolder.im_house_down_line.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so onBindViewHolder is only called for positions below this
        // count and never sees a null list.
        return list != null ? list.size() : 0;
    }

    /**
     * Inner holder that looks up the row's views once, so each bind avoids repeated findViewById
     * calls.
     */
    class BigViewHolder extends RecyclerView.ViewHolder {
        private TextView materials_title;
        private TextView materials_time;
        private TextView materials_size;
        private ImageView materials_img;
        private View im_house_down_line;

        public BigViewHolder(View view) {
            super(view);
            materials_img = view.findViewById(R.id.materials_img);
            materials_title = view.findViewById(R.id.materials_title);
            materials_time = view.findViewById(R.id.materials_time);
            materials_size = view.findViewById(R.id.materials_size);
            im_house_down_line = view.findViewById(R.id.im_house_down_line);
        }
    }

}

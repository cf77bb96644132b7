/*
 * Flattens one delivery into a list of rows of different kinds, in this order: one row per item, a
 * separator line, an optional pickup-proof image row, drop-off image rows, one sender contact row,
 * and one receiver contact row per item. updateData builds the rows as DataView entries tagged
 * with a type. getItemViewType returns that tag, onCreateViewHolder picks a holder for it, and
 * onBindViewHolder chooses by holder class, fills the row, and routes clicks to the item, contact
 * and image listeners. The two badge methods set a flag on the matching rows and refresh only
 * those positions, so the flag survives rebinds.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.ItemStatus;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.databinding.ItemExpressImageStateBinding;
import com.evleria.passpayapp.databinding.ItemLineBelowPackageBinding;
import com.evleria.passpayapp.databinding.ItemReceiverContactBinding;
import com.evleria.passpayapp.databinding.ItemSenderContactBinding;
import com.evleria.passpayapp.databinding.ItemTrackingViewHolderBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ItemsTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by getItemViewType and checked by onCreateViewHolder. Any other
     * value gets a receiver holder.
     */
    private static final int TYPE_DELIVERY_ITEM = 0;
    private static final int TYPE_LINE_BELOW_ITEM =1;
    private static final int TYPE_IMAGE_STATE = 2;
    private static final int TYPE_SENDER = 3;
    private static final int TYPE_RECEIVER = 4;

    /**
     * The flattened rows in display order. Only updateData fills this list.
     */
    private final List<DataView> mItems = new ArrayList<>();
    /**
     * A copy of the item list given to the constructor. updateData reads its parameter and leaves
     * this copy unchanged.
     */
    public final List<DeliveryItem> mDeliveryItems;
    private final OnContactClickListener mContactListener;
    private final BaseItemClickListener<DeliveryItem> mBaseItemClickListener;
    private final OnImageStateClickListener mOnImageStateClickListener;
    /**
     * Needed for the sender row, whose DataView carries no item.
     */
    private final Delivery mDelivery;
    private final String mOrderStatus;

    /**
     * One row. type is fixed. item is null for the sender row and a blank DeliveryItem for the
     * line row. isPickup tells the pickup image row apart from drop-off rows of the same type.
     * index is the 1-based item number shown on receiver and drop-off rows. The badge flag lives
     * here so that it survives rebinding.
     */
    public static class DataView{
        private final int type;
        private final DeliveryItem item;
        private boolean isPickup = false;
        private boolean isShowBadge = false;
        private int index = 0;


        public DataView(int type, DeliveryItem item) {
            this.type = type;
            this.item = item;

        }

        public boolean isShowBadge() {
            return isShowBadge;
        }

        public void setShowBadge(boolean showBadge) {
            isShowBadge = showBadge;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isPickup() {
            return isPickup;
        }

        public void setPickup(boolean pickup) {
            isPickup = pickup;
        }
    }

    /**
     * Builds the rows at once, so the first layout already has data without any notify call.
     */
    public ItemsTrackingAdapter(String orderStatus,
                                Delivery delivery,
                                String stateImage,
                                BaseItemClickListener<DeliveryItem> baseItemClickListener,
                                OnContactClickListener contactListener,
                                OnImageStateClickListener onImageStateClickListener) {
        mOrderStatus = orderStatus;
        mDeliveryItems = new ArrayList<>(delivery.getItems());
        mBaseItemClickListener = baseItemClickListener;
        mDelivery = delivery;
        mContactListener = contactListener;
        mOnImageStateClickListener = onImageStateClickListener;
        updateData(delivery.getItems(), stateImage);
    }

    /**
     * Clears and rebuilds the rows but does not notify. A caller outside the constructor must
     * trigger the refresh itself. The list must not be empty, because the pickup check reads
     * element 0.
     */
    public void updateData(List<DeliveryItem> mDeliveryItems, String stateImage) {
        mItems.clear();
        List<DataView> deliveryItems = new ArrayList<>();
        List<DataView> stateImages = new ArrayList<>();
        List<DataView> receivers = new ArrayList<>();
        // Collects three groups in item order and joins them afterwards, so all item rows come
        // before any image row and all receivers come last.
        for ( int i = 0; i < mDeliveryItems.size(); i++ ){
            DeliveryItem item = mDeliveryItems.get(i);
            deliveryItems.add(new DataView(TYPE_DELIVERY_ITEM, item));
            DataView dataView = new DataView(TYPE_IMAGE_STATE, item);
            dataView.setIndex( i + 1 );
            // An ongoing item with a state image has its drop-off images replaced by that one
            // image, which changes the DeliveryItem the caller passed in. An ongoing item without
            // a state image, or an item in another status, gets no image row.
            if (item.getStatus().equals(ItemStatus.S_ONGOING) && stateImage != null){
                item.getDropoffImages().clear();
                item.getDropoffImages().add(stateImage);
                stateImages.add(dataView);
            } else if ( item.getStatus().equals(ItemStatus.S_COMPLETED)){
                stateImages.add(dataView);
            }
            DataView dataViewReceiver = new DataView(TYPE_RECEIVER, item);
            dataViewReceiver.setIndex( i + 1 );
            receivers.add(dataViewReceiver);
        }
        mItems.addAll(deliveryItems);
        //adding line below item list
        DataView dataView = new DataView(TYPE_LINE_BELOW_ITEM, new DeliveryItem());
        mItems.add(dataView);

        // The pickup image row is taken only from the first item, and only when that item has
        // pickup images.
        if (mDeliveryItems.get(0).getPickupImages().size() > 0 ) {
            DataView pickupImg = new DataView(TYPE_IMAGE_STATE, mDeliveryItems.get(0));
            pickupImg.setPickup(true);
            mItems.add(pickupImg);
        }
        mItems.addAll(stateImages);

        //add sender
        DataView dataViewReceiver = new DataView(TYPE_SENDER, null);
        mItems.add(dataViewReceiver);
        //add receiver
        mItems.addAll(receivers);


    }



    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DELIVERY_ITEM) {
            return ItemTrackingViewHolder.getInstance(parent, mOrderStatus);
        } else if (viewType == TYPE_LINE_BELOW_ITEM){
            return LineViewHolder.getInstance(parent);
        } else if (viewType == TYPE_IMAGE_STATE) {
            return ImageStateViewHolder.getInstance(parent);
        } else if (viewType == TYPE_SENDER) {
            return SenderViewHolder.getInstance(parent);
        } else {
            return ReceiverViewHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        DataView dataView = mItems.get(pos);
        DeliveryItem item = dataView.item;
        if (viewHolder instanceof ItemTrackingViewHolder) {
            ItemTrackingViewHolder itemTrackingViewHolder = (ItemTrackingViewHolder) viewHolder;
            // pos+1 is the item number because item rows fill positions 0 to n-1.
            itemTrackingViewHolder.bindData(item, pos);
            itemTrackingViewHolder.bindData(item, pos);
            // Listeners are set on every bind so the captured item and position always match the
            // row this holder now shows.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mBaseItemClickListener != null) {
                    mBaseItemClickListener.onItemClicked(item, pos);
                }
            });

        } else if (viewHolder instanceof ImageStateViewHolder) {
            ImageStateViewHolder viewHolder1 = (ImageStateViewHolder) viewHolder;
            // isPickup selects which image list is shown. getIndex supplies the number on the
            // drop-off label.
            viewHolder1.bindData(item, dataView.isPickup(), dataView.getIndex(), mOnImageStateClickListener );
        } else if (viewHolder instanceof ReceiverViewHolder) {
            ReceiverViewHolder viewHolder1 = (ReceiverViewHolder) viewHolder;
            viewHolder1.bindData(item, dataView.getIndex());
            // Both receiver buttons pass this row's item, so the callback knows which recipient
            // was tapped.
            viewHolder1.mBinding.btnChatReceiver.setOnClickListener(v -> {
                if (mContactListener != null){
                    mContactListener.onChatToReceiver(item);
                }
            });
            viewHolder1.mBinding.btnCallReceiver.setOnClickListener(v -> {
                if (mContactListener != null){
                    mContactListener.onCallToReceiver(item);
                }
            });
            // The badge comes from the DataView flag, so a recycled holder shows the state of its
            // current row.
            viewHolder1.updateReceiverBadge(dataView.isShowBadge());

        } else if (viewHolder instanceof SenderViewHolder) {
            SenderViewHolder viewHolder1 = (SenderViewHolder) viewHolder;
            // The sender row shows data from the whole delivery, because its DataView item is
            // null.
            viewHolder1.bindData(mDelivery);
            viewHolder1.mBinding.btnChatSender.setOnClickListener(v -> {
                if (mContactListener != null){
                    mContactListener.onChatToSender();
                }
            });
            viewHolder1.mBinding.btnCallSender.setOnClickListener(v -> {
                if (mContactListener != null){
                    mContactListener.onCallToSender();
                }
            });
            viewHolder1.updateSenderBadge(dataView.isShowBadge());
        } else if (viewHolder instanceof LineViewHolder) {
            LineViewHolder viewHolder1 = (LineViewHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemTrackingViewHolder extends RecyclerView.ViewHolder {

        public ItemTrackingViewHolderBinding mBinding;
        public String mOrderStatus;

        public ItemTrackingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The note view is hidden at creation. bindData does not change its visibility.
         */
        public static ItemTrackingViewHolder getInstance(ViewGroup viewGroup, String orderStatus) {
            ItemTrackingViewHolderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_tracking_view_holder,
                    viewGroup, false);
            ItemTrackingViewHolder itemTrackingViewHolder = new ItemTrackingViewHolder(binding.getRoot());
            itemTrackingViewHolder.mBinding = binding;
            itemTrackingViewHolder.mOrderStatus = orderStatus;
            itemTrackingViewHolder.mBinding.tvItemNote.setVisibility(View.GONE);
            return itemTrackingViewHolder;
        }

        /**
         * Loads the item type icon with a small corner radius and writes the 1-based row number on
         * the order badge.
         */
        public void bindData(DeliveryItem item, int position) {
            GlideUtils.loadImageUrlCropDefaultResource(mBinding.ivItemIcon, item.getType().getIcon(),
                    mBinding.ivItemIcon.getContext().getResources().getDimensionPixelSize(R.dimen.radius_image_small));
            mBinding.tvOrderBadge.setText(String.valueOf(position+1));
            mBinding.setDeliveryItem(item);
            checkItemStatus(item);
        }

        /**
         * Both branches set a background, so a recycled holder never keeps the background of a
         * completed item.
         */
        private void checkItemStatus(DeliveryItem item) {
            if (item.getStatus().equals(ItemStatus.S_COMPLETED)){
                mBinding.tvOrderBadge.setBackgroundResource(R.drawable.bg_item_list_express_checked);
            }else{
                mBinding.tvOrderBadge.setBackgroundResource(R.drawable.bg_item_list_express);
            }
        }


        /**
         * Raises the card and hides both status icons.
         */
        private void displayStateStarted(DeliveryItem item) {
            itemView.setElevation(itemView.getContext().getResources().getDimension(R.dimen.dp2));
            mBinding.ivStatusBadge.setVisibility(View.GONE);
            mBinding.ivStatusCompleted.setVisibility(View.GONE);
        }

        /**
         * A created item gets the warning icon and any other status gets the verified icon. The
         * completed icon is hidden either way.
         */
        private void displayStateArrived(DeliveryItem item) {
            itemView.setElevation(itemView.getContext().getResources().getDimension(R.dimen.dp2));
            if (item.getStatus().equals(ItemStatus.S_CREATED)) {
                mBinding.ivStatusBadge.setImageResource(R.drawable.ic_status_warning);
            } else {
                mBinding.ivStatusBadge.setImageResource(R.drawable.ic_status_check_verified);
            }
            mBinding.ivStatusBadge.setVisibility(View.VISIBLE);
            mBinding.ivStatusCompleted.setVisibility(View.GONE);
        }

        /**
         * Sets elevation, card background and the completed icon by status: pending is flat and
         * light, ongoing is raised with the primary tint, completed is flat and gray with the
         * icon. Any other status leaves the view as it was.
         */
        private void displayStateTransferring(DeliveryItem item) {
            if (item.getStatus().equals(ItemStatus.S_PENDING)) {
                itemView.setElevation(0f);
                itemView.setBackgroundResource(R.drawable.selector_card_white_light);
                mBinding.ivStatusCompleted.setVisibility(View.GONE);
            } else if (item.getStatus().equals(ItemStatus.S_ONGOING)) {
                itemView.setElevation(itemView.getContext().getResources().getDimension(R.dimen.dp2));
                itemView.setBackgroundResource(R.drawable.selector_card_primary_lighter);
                mBinding.ivStatusCompleted.setVisibility(View.GONE);
            } else if (item.getStatus().equals(ItemStatus.S_COMPLETED)) {
                itemView.setElevation(0f);
                itemView.setBackgroundResource(R.drawable.selector_card_more_light_gray);
                mBinding.ivStatusCompleted.setVisibility(View.VISIBLE);
            }

        }


    }

    public static class LineViewHolder extends RecyclerView.ViewHolder {

        public ItemLineBelowPackageBinding mBinding;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The separator row has no data to bind.
         */
        public static LineViewHolder getInstance(ViewGroup viewGroup) {
            ItemLineBelowPackageBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_line_below_package,
                    viewGroup, false);
            LineViewHolder lineViewHolder = new LineViewHolder(binding.getRoot());
            lineViewHolder.mBinding = binding;
            return lineViewHolder;
        }



    }

    public static class ImageStateViewHolder extends RecyclerView.ViewHolder {

        public ItemExpressImageStateBinding mBinding;

        public ImageStateViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ImageStateViewHolder getInstance(ViewGroup viewGroup) {
            ItemExpressImageStateBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_express_image_state,
                    viewGroup, false);
            ImageStateViewHolder viewHolder = new ImageStateViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        /**
         * Rebuilds the image strip at each bind, adding one ImageView per URL. The pickup branch
         * clears and fills the strip only when the item has pickup images. The drop-off branch
         * always clears it first.
         */
        public void bindData(DeliveryItem item, boolean pickup, int mIndex,OnImageStateClickListener onImageStateClickListener) {
            if (pickup) {
                // Pickup rows carry no item number, so the number label is hidden.
                mBinding.tvDropoff.setVisibility(View.GONE);
                    if (item.getPickupImages().size() > 0) {
                        Context context = mBinding.layoutImageState.getContext();
                        mBinding.tvImageState.setText(context.getString(R.string.prove_pickup_image));
                        mBinding.layoutImageState.removeAllViews();
                        for (int i = 0; i < item.getPickupImages().size(); i++) {
                            ImageView imageView = new ImageView(context);
                            // Each image is 400×400 pixels, because LayoutParams takes raw pixels,
                            // with pixel margins around it.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(400, 400);
                            lp.setMargins(2, 16, 2, 16);
                            imageView.setLayoutParams(lp);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Glide loads each URL into its own view.
                            Glide.with(context).load(item.getPickupImages().get(i)).into(imageView);
                            mBinding.layoutImageState.addView(imageView);
                            // i is copied to an effectively final local so the click lambda can
                            // capture it.
                            int index = i;
                            imageView.setOnClickListener(v -> {
                                if (onImageStateClickListener != null) {
                                    // Passes the full pickup list and the tapped position, so the
                                    // listener can open a gallery at that image.
                                    onImageStateClickListener.onImageClick(item.getPickupImages() ,index);
                                }
                            });
                        }
                    }
            } else {
                    Context context = mBinding.layoutImageState.getContext();
                    mBinding.tvImageState.setText(context.getString(R.string.prove_dropoff_image));
                    // mIndex is the 1-based item number set in updateData.
                    mBinding.tvDropoff.setText(String.valueOf(mIndex));
                    mBinding.tvDropoff.setVisibility(View.VISIBLE);
                    // The label background matches the item row badge: the checked style for
                    // completed items, the plain style otherwise.
                    if (item.getStatus().equals(ItemStatus.S_COMPLETED)){
                        mBinding.tvDropoff.setBackgroundResource(R.drawable.bg_item_list_express_checked);
                    }else{
                        mBinding.tvDropoff.setBackgroundResource(R.drawable.bg_item_list_express);
                    }
                    // Clearing before adding keeps a recycled holder from piling up images from
                    // earlier binds.
                    mBinding.layoutImageState.removeAllViews();
                if (item.getDropoffImages().size() > 0) {
                    for (int i = 0; i < item.getDropoffImages().size(); i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(400, 400);
                        lp.setMargins(2, 16, 2, 16);
                        imageView.setLayoutParams(lp);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(context).load(item.getDropoffImages().get(i)).into(imageView);
                        mBinding.layoutImageState.addView(imageView);
                        int index = i;
                        imageView.setOnClickListener(v -> {
                            if (onImageStateClickListener != null) {
                                // Passes the drop-off list. For an ongoing item this is the single
                                // state image set in updateData.
                                onImageStateClickListener.onImageClick(item.getDropoffImages() ,index);
                            }
                        });
                    }
                }
            }
        }


    }

    public static class ReceiverViewHolder extends RecyclerView.ViewHolder {

        public ItemReceiverContactBinding mBinding;

        public ReceiverViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ReceiverViewHolder getInstance(ViewGroup viewGroup) {
            ItemReceiverContactBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_receiver_contact,
                    viewGroup, false);
            ReceiverViewHolder viewHolder = new ReceiverViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }
        public void updateReceiverBadge(boolean isShow){
            mBinding.tvReceiverChatBadge.setVisibility(isShow? View.VISIBLE: View.GONE);
        }

        /**
         * The tag text is the recipient label, a space and the index. Example: index 2 gives the
         * label followed by " 2".
         */
        public void bindData(DeliveryItem item, int index) {
            Context context = mBinding.layoutReceiverTag.getContext();
            mBinding.setDeliveryItem(item);
            String recipient = context.getString(R.string.recipient_number);
            mBinding.tvReceiverTag.setText(recipient + " "+ index);
            // Completed items get the complete tag background, text color and the check icon.
            // Others get the normal style with the check hidden. Each branch sets all three so
            // recycled rows stay consistent.
            if (item.getStatus().equals(ItemStatus.S_COMPLETED)){
                mBinding.layoutReceiverTag.setBackgroundResource(R.drawable.bg_receiver_complete_tag);
                mBinding.tvReceiverTag.setTextColor(mBinding.layoutReceiverTag.getContext().getResources().getColor(R.color.color_text_receiver_complete));
                mBinding.imgCheck.setVisibility(View.VISIBLE);
            }else{
                mBinding.layoutReceiverTag.setBackgroundResource(R.drawable.bg_receiver_tag);
                mBinding.tvReceiverTag.setTextColor(mBinding.layoutReceiverTag.getContext().getResources().getColor(R.color.color_text_receiver));
                mBinding.imgCheck.setVisibility(View.GONE);
            }
        }


    }

    public static class SenderViewHolder extends RecyclerView.ViewHolder {

        public ItemSenderContactBinding mBinding;

        public SenderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static SenderViewHolder getInstance(ViewGroup viewGroup) {
            ItemSenderContactBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_sender_contact,
                    viewGroup, false);
            SenderViewHolder viewHolder = new SenderViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        /**
         * The layout reads sender details from the Delivery through data binding.
         */
        public void bindData(Delivery delivery) {
            mBinding.setDelivery(delivery);
        }

        public void updateSenderBadge(boolean isShow){
            mBinding.tvSenderChatBadge.setVisibility(isShow? View.VISIBLE: View.GONE);
        }


    }

    public interface OnContactClickListener{
        void onChatToSender();
        void onChatToReceiver(DeliveryItem deliveryItem);
        void onCallToSender();
        void onCallToReceiver(DeliveryItem deliveryItem);

    }

    public interface OnImageStateClickListener{
        void onImageClick(List<String> mImagePath, int postion);
    }

    /**
     * There is one sender row, so the loop stops at the first match and refreshes only that
     * position.
     */
    public void updateSenderBadge(boolean isShow){
        for ( int i=0; i<mItems.size(); i++ ) {
            if(mItems.get(i).type == TYPE_SENDER) {
                mItems.get(i).setShowBadge(isShow);

                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Sets the flag on each receiver row whose tracking number appears inside roomId. The loop
     * does not stop, so several rows can match, and each matching row is refreshed on its own.
     */
    public void updateReceiverBadge(String roomId, boolean isShow){
        for(  int i=0; i<mItems.size(); i++ ){
            DataView dataView = mItems.get(i);
            if(dataView.type == TYPE_RECEIVER && roomId.contains(dataView.item.getTrackingNumber())) {
                Timber.e("gggggggggg");
                mItems.get(i).setShowBadge(isShow);
                notifyItemChanged(i);
            }
        }
    }
}

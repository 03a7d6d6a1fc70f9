/*
 * Connects the views of the DeliveryGoodDetailActivity layout to fields on that activity through
 * ButterKnife, and routes clicks on thirteen of those views to one handler. The constructor finds
 * each required view by id under a root view, checks its type and stores it on the activity. For
 * each clickable view it also keeps its own reference and attaches a debounced listener that
 * forwards to target.onViewClicked. unbind undoes this: it nulls the activity's view fields,
 * detaches every listener it attached and drops its own references. It may be called only once per
 * binding.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DeliveryGoodDetailActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  private DeliveryGoodDetailActivity target;

  /**
   * Each view* field holds one clickable view, thirteen in all. unbind nulls the activity's fields
   * before it detaches listeners, so it needs these references to reach the views. Views that have
   * no click handler get no such field.
   */
  private View viewIvBack;

  private View viewTvTitle;

  private View viewTvQiangdanType;

  private View viewLlSendPeople;

  private View viewLlSendAddress;

  private View viewLlReceivePeople;

  private View viewLlReceiveAddress;

  private View viewTvLookCarrier;

  private View viewLlSendResponsible;

  private View viewLlReceptionResponsible;

  private View viewIvClose;

  private View viewTvShare;

  private View viewIvInvite;

  @UiThread
  public DeliveryGoodDetailActivity_ViewBinding(DeliveryGoodDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window. If it is not, the first lookup, iv_back, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryGoodDetailActivity_ViewBinding(final DeliveryGoodDetailActivity target,
      View source) {
    // Kept so unbind can reach the activity's fields. The anonymous listeners below use the final
    // parameter instead.
    this.target = target;

    // Scratch variable that is reused for each clickable lookup. Its value is copied into the
    // matching view* field before the next lookup replaces it.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // quoted description appears only in that error message, where it names both the field and the
    // method that rely on the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with an IllegalStateException naming 'ivBack' if the found view is not an
    // ImageView. A type change in the layout therefore fails here, at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag for all its instances and
    // re-enables it by posting to the main thread. A second click on any bound view before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call this same method with the clicked view. onViewClicked must
        // therefore tell the views apart itself, for example by v.getId(). A new clickable view
        // has to be handled there as well.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No extra reference is kept, because unbind only nulls the activity's
    // field for them.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    // ll2 is checked against RelativeLayout, not LinearLayout. The layout must declare ll_2 as a
    // RelativeLayout or a subclass of it, or binding throws here.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", RelativeLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    // Same pattern as iv_back: a required lookup, a checked cast to TextView, a kept reference and
    // a debounced listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_qiangdan_type, "field 'tvQiangdanType' and method 'onViewClicked'");
    target.tvQiangdanType = Utils.castView(view, R.id.tv_qiangdan_type, "field 'tvQiangdanType'", TextView.class);
    viewTvQiangdanType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    // The clickable rows for sender, sender address, receiver and receiver address are
    // LinearLayouts. The text inside them is bound separately as plain TextViews, such as
    // tvSendPeople above.
    view = Utils.findRequiredView(source, R.id.ll_send_people, "field 'llSendPeople' and method 'onViewClicked'");
    target.llSendPeople = Utils.castView(view, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    viewLlSendPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_send_principal, "field 'tvSendPrincipal'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_people, "field 'llReceivePeople' and method 'onViewClicked'");
    target.llReceivePeople = Utils.castView(view, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    viewLlReceivePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_receive_principal, "field 'tvReceivePrincipal'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    viewLlReceiveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'tvValidate'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // flMask is also checked against RelativeLayout, so the fl_mask view in the layout must be a
    // RelativeLayout or a subclass.
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", RelativeLayout.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_carrier, "field 'tvLookCarrier' and method 'onViewClicked'");
    target.tvLookCarrier = Utils.castView(view, R.id.tv_look_carrier, "field 'tvLookCarrier'", TextView.class);
    viewTvLookCarrier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_responsible, "field 'llSendResponsible' and method 'onViewClicked'");
    target.llSendResponsible = Utils.castView(view, R.id.ll_send_responsible, "field 'llSendResponsible'", LinearLayout.class);
    viewLlSendResponsible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reception_responsible, "field 'llReceptionResponsible' and method 'onViewClicked'");
    target.llReceptionResponsible = Utils.castView(view, R.id.ll_reception_responsible, "field 'llReceptionResponsible'", LinearLayout.class);
    viewLlReceptionResponsible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // tv_share follows the same click wiring. Its listener's doClick runs only when the shared
    // debounce flag is enabled.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQiangdan = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan, "field 'tvQiangdan'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    // ivInvite is the last lookup. If an earlier lookup throws, the rest of the constructor does
    // not run and no binding object is returned.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    viewIvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryGoodDetailActivity target = this.target;
    // The first call sets target to null at the next step, so a second call on the same binding
    // always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the binding counts as unbound from this point even
    // though the view references are still held.
    this.target = null;

    // After these assignments the activity's code gets null from every bound field. Any use of the
    // views after unbind needs a null check or will throw NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.tvGoodName = null;
    target.ll2 = null;
    target.tvGoodWeight = null;
    target.ll3 = null;
    target.tvGoodFee = null;
    target.ll4 = null;
    target.tvYunfeiJiesuan = null;
    target.tvNormalWastage = null;
    target.tvQiangdanType = null;
    target.tvSendDate = null;
    target.ll1 = null;
    target.tvReceiveDate = null;
    target.tvSendPeople = null;
    target.llSendPeople = null;
    target.tvSendPrincipal = null;
    target.tvSendAddress = null;
    target.llSendAddress = null;
    target.tvReceivePeople = null;
    target.llReceivePeople = null;
    target.tvReceivePrincipal = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.tvMark = null;
    target.ll6 = null;
    target.tvPaymentMethod = null;
    target.tvSendNumber = null;
    target.tvPublishTime = null;
    target.tvValidate = null;
    target.rvData = null;
    target.flMask = null;
    target.tvGoodPrice = null;
    target.tvLookCarrier = null;
    target.llSendResponsible = null;
    target.llReceptionResponsible = null;
    target.ivClose = null;
    target.tvDeliveryMethod = null;
    target.ivRight = null;
    target.tv1 = null;
    target.tvShare = null;
    target.tvQiangdan = null;
    target.tvGoodTitle = null;
    target.ivInvite = null;

    // Each anonymous listener captured the activity. While a view still held its listener, the
    // activity stayed reachable through that view, so every listener is set to null. The kept
    // view* references are used because the activity's own fields were nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvQiangdanType.setOnClickListener(null);
    viewTvQiangdanType = null;
    viewLlSendPeople.setOnClickListener(null);
    viewLlSendPeople = null;
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewLlReceivePeople.setOnClickListener(null);
    viewLlReceivePeople = null;
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewTvLookCarrier.setOnClickListener(null);
    viewTvLookCarrier = null;
    viewLlSendResponsible.setOnClickListener(null);
    viewLlSendResponsible = null;
    viewLlReceptionResponsible.setOnClickListener(null);
    viewLlReceptionResponsible = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    // This is the last attached listener. After this step the binding holds no reference to the
    // activity or to any of its views.
    viewIvInvite.setOnClickListener(null);
    viewIvInvite = null;
  }
}

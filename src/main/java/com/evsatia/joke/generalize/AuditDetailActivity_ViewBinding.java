/*
 * Binds the audit detail screen's views to fields of its activity and wires ten clickable views to
 * the activity's single onViewClicked. The bound views include the title bar, the send and receive
 * weight inputs, image grids and lists, fee totals and the action buttons. Each lookup happens in
 * the constructor and fails fast if the id is absent or the view has another class. Every
 * clickable view is also stored in a private field so unbind can remove its listener, and unbind
 * then nulls every field it set on the activity. The binding is single-use: unbind may run once,
 * after construction.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.evsatia.joke.widget.MyGridView;

public class AuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already released.
   */
  private AuditDetailActivity target;

  /**
   * The ten View fields here exist only so unbind can reach the clicked views again. They
   * duplicate the typed fields on the activity, except for the call-service view, which has no
   * activity field.
   */
  private View ivBackView;

  private View etDriverView;

  private View llSendAddressView;

  private View btnModifyView;

  private View btnPassView;

  private View llTrackView;

  private View btnDeleteView;

  private View ivVoiceView;

  private View ivMessageView;

  private View tvCallServiceView;

  @UiThread
  public AuditDetailActivity_ViewBinding(AuditDetailActivity target) {
    // Delegates with the decor view as root, so lookups search the activity's entire window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditDetailActivity_ViewBinding(final AuditDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here so the raw view can serve both as the typed activity
    // field and as the owner of the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every click handler funnels into target.onViewClicked, which gets the tapped view and must
    // branch on its id. The debouncing base class ignores a second click that arrives before the
    // first one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvSendOrder = Utils.findRequiredViewAsType(source, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    // Views without a click binding use findRequiredViewAsType, which looks up and casts in one
    // call and throws if the view is missing or of another class.
    target.etLoadTime = Utils.findRequiredViewAsType(source, R.id.et_load_time, "field 'etLoadTime'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_driver, "field 'etDriver' and method 'onViewClicked'");
    // Cast to TextView, so the activity field must be a TextView or a supertype of it for this
    // assignment to compile.
    target.etDriver = Utils.castView(view, R.id.et_driver, "field 'etDriver'", TextView.class);
    etDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.evSendGoodsWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_goods_weight, "field 'evSendGoodsWeight'", EditText.class);
    target.evSendOutWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_out_weight, "field 'evSendOutWeight'", EditText.class);
    target.evSendRealWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_real_weight, "field 'evSendRealWeight'", EditText.class);
    target.evWastageWeight = Utils.findRequiredViewAsType(source, R.id.ev_wastage_weight, "field 'evWastageWeight'", EditText.class);
    // The send and receive image areas each bind a MyGridView and a RecyclerView under separate
    // ids; all four must be present in the layout or construction throws.
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.etReceiveWeight = Utils.findRequiredViewAsType(source, R.id.et_receive_weight, "field 'etReceiveWeight'", EditText.class);
    target.gvImage2 = Utils.findRequiredViewAsType(source, R.id.gv_image2, "field 'gvImage2'", MyGridView.class);
    target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    target.etRealWastage = Utils.findRequiredViewAsType(source, R.id.et_real_wastage, "field 'etRealWastage'", EditText.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two unit-price views are cast to TextView, so the layout may use any TextView subclass
    // for them. The suttle-weight view between them must be an EditText.
    target.etSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_send_unit_price, "field 'etSendUnitPrice'", TextView.class);
    target.etReceiveSuttleWeight = Utils.findRequiredViewAsType(source, R.id.et_receive_suttle_weight, "field 'etReceiveSuttleWeight'", EditText.class);
    target.etGoodsUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_unit_price, "field 'etGoodsUnitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_track, "field 'llTrack' and method 'onViewClicked'");
    target.llTrack = Utils.castView(view, R.id.ll_track, "field 'llTrack'", LinearLayout.class);
    llTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    // tvAdd is bound without a click listener, so taps on it are not routed to onViewClicked by
    // this binding; the same holds for llRight and tvFinish below.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the voice and message icons are clickable here and share the handler used by the
    // buttons.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.evPaiDan = Utils.findRequiredViewAsType(source, R.id.ev_pai_dan, "field 'evPaiDan'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llPaidan = Utils.findRequiredViewAsType(source, R.id.ll_paidan, "field 'llPaidan'", LinearLayout.class);
    // Bound for the click only: the description names just the method, and no activity field
    // receives the view. It stays reachable only through tvCallServiceView.
    view = Utils.findRequiredView(source, R.id.tv_call_service, "method 'onViewClicked'");
    tvCallServiceView = view;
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
    AuditDetailActivity target = this.target;
    // A second call fails here with a clear IllegalStateException rather than a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above also stops any retry after a partial
    // unbind.
    this.target = null;

    // Resets every activity field the constructor set, so the activity no longer holds views of a
    // torn-down layout. This list must be kept in step with the constructor.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvRule = null;
    target.tvSendOrder = null;
    target.etLoadTime = null;
    target.ll1 = null;
    target.etDriver = null;
    target.llSendAddress = null;
    target.etCarNumber = null;
    target.ll2 = null;
    target.evSendGoodsWeight = null;
    target.evSendOutWeight = null;
    target.evSendRealWeight = null;
    target.evWastageWeight = null;
    target.gvImage = null;
    target.rvImage = null;
    target.llSendInfo = null;
    target.etReceiveWeight = null;
    target.gvImage2 = null;
    target.rvImage2 = null;
    target.llReceiveInfo = null;
    target.etRealWastage = null;
    target.tvTotalFee = null;
    target.btnModify = null;
    target.btnPass = null;
    target.etSendUnitPrice = null;
    target.etReceiveSuttleWeight = null;
    target.etGoodsUnitPrice = null;
    target.llTrack = null;
    target.llBottomButton = null;
    target.tvAdd = null;
    target.btnDelete = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.evPaiDan = null;
    target.tvTips = null;
    target.tvGoodTotalMoney = null;
    target.ivRight = null;
    target.llPaidan = null;

    // Detaching listeners drops the anonymous handlers that capture the activity. The stored view
    // fields are then nulled so this binding holds no views either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etDriverView.setOnClickListener(null);
    etDriverView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    llTrackView.setOnClickListener(null);
    llTrackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvCallServiceView.setOnClickListener(null);
    tvCallServiceView = null;
  }
}

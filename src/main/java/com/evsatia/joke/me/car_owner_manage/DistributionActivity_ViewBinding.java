/*
 * Binds the views of a DistributionActivity layout to the activity's fields and sends clicks from
 * ten of them to one handler. The constructor looks up each id under a root view, casts it to the
 * declared class and stores it on the activity. For each clickable view it also keeps its own
 * reference and installs a debounced listener that calls target.onViewClicked. unbind() is the
 * counterpart and may run only once: afterwards every bound field on the activity is null and all
 * ten listeners are removed.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.view.View;
import android.widget.Button;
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

import com.baidu.mapapi.map.TextureMapView;
import com.evsatia.joke.R;
import com.evsatia.joke.widget.MapScrollContainerView;
import com.evsatia.joke.widget.MyGridView;

public class DistributionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null in unbind, which is how a second unbind call
   * is detected, and after that the binding no longer references the activity.
   */
  private DistributionActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity's fields first and still needs
   * these views to remove their listeners; the nine view fields below serve the same purpose for
   * the other clickable views.
   */
  private View viewIvBack;

  private View viewTvAdd;

  private View viewTvAgain;

  private View viewTvPhone;

  private View viewBtnDelete;

  private View viewBtnBigger;

  private View viewTvRoute;

  private View viewBtnDeleteCar;

  private View viewIvVoice;

  private View viewIvMessage;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise each required lookup below fails.
   */
  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. findRequiredView throws when an id is
   * absent, and castView and findRequiredViewAsType throw when the view is not of the requested
   * class, quoting the description string in the message. A layout missing any of these ids
   * therefore fails here instead of leaving a null field that breaks later.
   */
  @UiThread
  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the looked-up view long enough to cast it, store it
    // for unbind and attach the listener.
    View view;
    // Two-step pattern for clickable views: look the view up once, cast it into the activity's
    // field, then keep the same instance for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the listener re-enables itself, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this one handler, so it has to tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    // Plain fields without a click handler take the single findRequiredViewAsType call. No
    // reference is kept here because unbind only has to null them on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etInputDistributeName = Utils.findRequiredViewAsType(source, R.id.et_input_distribute_name, "field 'etInputDistributeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    viewTvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map view is bound like any other view. Nothing in this class forwards activity lifecycle
    // calls to it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bigger, "field 'btnBigger' and method 'onViewClicked'");
    target.btnBigger = Utils.castView(view, R.id.btn_bigger, "field 'btnBigger'", Button.class);
    viewBtnBigger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvSendWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_weight, "field 'tvSendWeight'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.gvImage2 = Utils.findRequiredViewAsType(source, R.id.gv_image2, "field 'gvImage2'", MyGridView.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
    target.etTransportWeight = Utils.findRequiredViewAsType(source, R.id.et_transport_weight, "field 'etTransportWeight'", TextView.class);
    target.llTransportWeight = Utils.findRequiredViewAsType(source, R.id.ll_transport_weight, "field 'llTransportWeight'", LinearLayout.class);
    // tvRoute, btnDeleteCar, ivVoice and ivMessage follow the same clickable pattern, so
    // onViewClicked must recognise their ids as well.
    view = Utils.findRequiredView(source, R.id.tv_route, "field 'tvRoute' and method 'onViewClicked'");
    target.tvRoute = Utils.castView(view, R.id.tv_route, "field 'tvRoute'", TextView.class);
    viewTvRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container is bound by type only. Its scrolling behaviour is defined in
    // MapScrollContainerView, not here.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", MapScrollContainerView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_car, "field 'btnDeleteCar' and method 'onViewClicked'");
    target.btnDeleteCar = Utils.castView(view, R.id.btn_delete_car, "field 'btnDeleteCar'", Button.class);
    viewBtnDeleteCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier lookup threw, the activity keeps only the fields assigned before
    // that point, and no binding object is returned to unbind them.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  /**
   * Releases the activity. The first call clears everything; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above and never touches
    // the activity again.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any activity code that
    // reads these fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tv1 = null;
    target.etInputDistributeName = null;
    target.tvAgain = null;
    target.etWeight = null;
    target.tv2 = null;
    target.tvPhone = null;
    target.map = null;
    target.btnDelete = null;
    target.etCarNumber = null;
    target.btnBigger = null;
    target.tvGoodsInfo = null;
    target.tvSendWeight = null;
    target.ll1 = null;
    target.gvImage = null;
    target.tvReceiveWeight = null;
    target.ll2 = null;
    target.gvImage2 = null;
    target.llGoodsInfo = null;
    target.llSendInfo = null;
    target.llReceiveInfo = null;
    target.rlTitle = null;
    target.rvImage = null;
    target.rvImage2 = null;
    target.etTransportWeight = null;
    target.llTransportWeight = null;
    target.tvRoute = null;
    target.mapContainer = null;
    target.btnDeleteCar = null;
    target.llBottomButton = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;

    // The listeners are anonymous classes that capture target. Removing them cuts each view's path
    // back to the activity, and the references kept here are then dropped as well.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnBigger.setOnClickListener(null);
    viewBtnBigger = null;
    viewTvRoute.setOnClickListener(null);
    viewTvRoute = null;
    viewBtnDeleteCar.setOnClickListener(null);
    viewBtnDeleteCar = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}

/*
 * Connects a MineFragment's layout views to its fields and sends taps on sixteen of them to the
 * fragment's onViewClicked, then undoes all of it in unbind. The constructor looks each id up in
 * source through the Finder. Display-only views go straight into the fragment's typed fields.
 * Clickable ones also go into a private View field here and get a listener. unbind nulls the
 * fragment's fields, detaches every listener through those saved views, and clears target, so a
 * second unbind call throws.
 */
package com.example.administrator.chargingpile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.chargingpile.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The generic bound lets the same binding serve MineFragment or any subclass, since every access
 * goes through fields and a method that T inherits.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. Null after unbind marks the binding as used up.
   * The click listeners do not read this field; they capture the constructor's final parameter
   * instead.
   */
  protected T target;

  /**
   * Raw view behind target.rlCz, kept here rather than read back from the fragment. unbind nulls
   * the fragment's fields first and still needs each clickable view afterwards to remove its
   * listener. Every other private View field below follows the same pattern.
   */
  private View rlCzView;

  private View rlTjView;

  private View rlMmxgView;

  private View rlZlxgView;

  private View rlWdscView;

  private View rlSbglView;

  private View rlCdjlView;

  private View rlSbgjView;

  private View rlPhbView;

  private View rlYyzkView;

  private View rlTcdlView;

  private View rlZxbzView;

  private View rlCzmxView;

  private View rlLxkfView;

  private View rlTcdlptView;

  private View ivRoundView;

  /**
   * Each quoted description string, such as "field 'name'", is only used in the error Butter Knife
   * raises when a required id is missing from source or the found view cannot be cast. So a layout
   * lacking any of these ids fails here, before the fragment uses a null field.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for each clickable id in turn. Its value matters only between one
    // findRequiredView call and the matching private field assignment and setOnClickListener.
    View view;
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlMoney = finder.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rlIntegral = finder.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.cz = finder.findRequiredViewAsType(source, R.id.cz, "field 'cz'", ImageView.class);
    // For clickable views, lookup and cast are split. findRequiredView returns the plain View, so
    // one reference can be cast into the fragment's RelativeLayout field, saved in rlCzView for
    // unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.rl_cz, "field 'rlCz' and method 'onViewClicked'");
    target.rlCz = finder.castView(view, R.id.rl_cz, "field 'rlCz'", RelativeLayout.class);
    rlCzView = view;
    // Butter Knife's debouncing listener ignores further clicks on any of its listeners until the
    // re-enable it posts after a click has run. A fast double tap, or two rows tapped together,
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method with the clicked view, so onViewClicked has
        // to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.llPt = finder.findRequiredViewAsType(source, R.id.ll_pt, "field 'llPt'", LinearLayout.class);
    target.tvSb = finder.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvSb'", TextView.class);
    target.rlSb = finder.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
    target.tvGj = finder.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    target.rlGj = finder.findRequiredViewAsType(source, R.id.rl_gj, "field 'rlGj'", RelativeLayout.class);
    target.tj = finder.findRequiredViewAsType(source, R.id.tj, "field 'tj'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_tj, "field 'rlTj' and method 'onViewClicked'");
    target.rlTj = finder.castView(view, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
    rlTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSbgly = finder.findRequiredViewAsType(source, R.id.ll_sbgly, "field 'llSbgly'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_mmxg, "field 'rlMmxg' and method 'onViewClicked'");
    target.rlMmxg = finder.castView(view, R.id.rl_mmxg, "field 'rlMmxg'", RelativeLayout.class);
    rlMmxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zlxg, "field 'rlZlxg' and method 'onViewClicked'");
    target.rlZlxg = finder.castView(view, R.id.rl_zlxg, "field 'rlZlxg'", RelativeLayout.class);
    rlZlxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onViewClicked'");
    target.rlWdsc = finder.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    rlWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sbgl, "field 'rlSbgl' and method 'onViewClicked'");
    target.rlSbgl = finder.castView(view, R.id.rl_sbgl, "field 'rlSbgl'", RelativeLayout.class);
    rlSbglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cdjl, "field 'rlCdjl' and method 'onViewClicked'");
    target.rlCdjl = finder.castView(view, R.id.rl_cdjl, "field 'rlCdjl'", RelativeLayout.class);
    rlCdjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sbgj, "field 'rlSbgj' and method 'onViewClicked'");
    target.rlSbgj = finder.castView(view, R.id.rl_sbgj, "field 'rlSbgj'", RelativeLayout.class);
    rlSbgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phb, "field 'rlPhb' and method 'onViewClicked'");
    target.rlPhb = finder.castView(view, R.id.rl_phb, "field 'rlPhb'", RelativeLayout.class);
    rlPhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yyzk, "field 'rlYyzk' and method 'onViewClicked'");
    target.rlYyzk = finder.castView(view, R.id.rl_yyzk, "field 'rlYyzk'", RelativeLayout.class);
    rlYyzkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tcdl, "field 'rlTcdl' and method 'onViewClicked'");
    target.rlTcdl = finder.castView(view, R.id.rl_tcdl, "field 'rlTcdl'", RelativeLayout.class);
    rlTcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type at this id satisfies the lookup. It
    // gets no listener.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.rl_zxbz, "field 'rlZxbz' and method 'onViewClicked'");
    target.rlZxbz = finder.castView(view, R.id.rl_zxbz, "field 'rlZxbz'", RelativeLayout.class);
    rlZxbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_czmx, "field 'rlCzmx' and method 'onViewClicked'");
    target.rlCzmx = finder.castView(view, R.id.rl_czmx, "field 'rlCzmx'", RelativeLayout.class);
    rlCzmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container views like this one are only assigned. They have no private copy here because no
    // listener has to be removed from them later.
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.rl_lxkf, "field 'rlLxkf' and method 'onViewClicked'");
    target.rlLxkf = finder.castView(view, R.id.rl_lxkf, "field 'rlLxkf'", RelativeLayout.class);
    rlLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tcdlpt, "field 'rlTcdlpt' and method 'onViewClicked'");
    target.rlTcdlpt = finder.castView(view, R.id.rl_tcdlpt, "field 'rlTcdlpt'", RelativeLayout.class);
    rlTcdlptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // Unlike the other clickable views, this one is cast to RoundedImageView from the makeramen
    // library. A layout that declares iv_round as a different widget type fails the castView
    // check.
    view = finder.findRequiredView(source, R.id.iv_round, "field 'ivRound' and method 'onViewClicked'");
    target.ivRound = finder.castView(view, R.id.iv_round, "field 'ivRound'", RoundedImageView.class);
    ivRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs in three fixed steps: clear the fragment's view fields, clear listeners through the saved
   * views, then drop target. Calling it a second time is treated as a usage error, not a no-op.
   */
  @Override
  public void unbind() {
    // Local copy so the null check and every assignment below work on the same reference, even
    // though this.target is cleared only at the end.
    T target = this.target;
    // The only guard against a repeated call. Without it, a second unbind would throw a
    // NullPointerException on the first field write instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // itself lives on. Any fragment code that touches these fields after unbind will see null.
    target.name = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.tvIntegral = null;
    target.rlIntegral = null;
    target.cz = null;
    target.rlCz = null;
    target.llPt = null;
    target.tvSb = null;
    target.rlSb = null;
    target.tvGj = null;
    target.rlGj = null;
    target.tj = null;
    target.rlTj = null;
    target.llSbgly = null;
    target.rlMmxg = null;
    target.rlZlxg = null;
    target.rlWdsc = null;
    target.rlSbgl = null;
    target.rlCdjl = null;
    target.rlSbgj = null;
    target.rlPhb = null;
    target.rlYyzk = null;
    target.rlTcdl = null;
    target.view1 = null;
    target.rlZxbz = null;
    target.rlCzmx = null;
    target.ll4 = null;
    target.view2 = null;
    target.rlLxkf = null;
    target.rlTcdlpt = null;
    target.ll5 = null;
    target.sv = null;
    target.ivRound = null;

    // Each anonymous listener holds the captured target, so setting it to null stops these views
    // from keeping the fragment reachable. Nulling the saved field then drops this object's own
    // hold on the view.
    rlCzView.setOnClickListener(null);
    rlCzView = null;
    rlTjView.setOnClickListener(null);
    rlTjView = null;
    rlMmxgView.setOnClickListener(null);
    rlMmxgView = null;
    rlZlxgView.setOnClickListener(null);
    rlZlxgView = null;
    rlWdscView.setOnClickListener(null);
    rlWdscView = null;
    rlSbglView.setOnClickListener(null);
    rlSbglView = null;
    rlCdjlView.setOnClickListener(null);
    rlCdjlView = null;
    rlSbgjView.setOnClickListener(null);
    rlSbgjView = null;
    rlPhbView.setOnClickListener(null);
    rlPhbView = null;
    rlYyzkView.setOnClickListener(null);
    rlYyzkView = null;
    rlTcdlView.setOnClickListener(null);
    rlTcdlView = null;
    rlZxbzView.setOnClickListener(null);
    rlZxbzView = null;
    rlCzmxView.setOnClickListener(null);
    rlCzmxView = null;
    rlLxkfView.setOnClickListener(null);
    rlLxkfView = null;
    rlTcdlptView.setOnClickListener(null);
    rlTcdlptView = null;
    // This is the last of the sixteen listener removals, matching the sixteen listeners the
    // constructor installed. A new clickable binding needs both a private field and a removal
    // here.
    ivRoundView.setOnClickListener(null);
    ivRoundView = null;

    // Cleared last so that the guard at the top of unbind rejects every later call to this
    // binding.
    this.target = null;
  }
}

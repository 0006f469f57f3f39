/*
 * Builds the account screen: it inflates the layout, binds the views, and on create and on every
 * resume fetches the profile of the user saved under "username" in the "userInfo" preferences. The
 * profile callback fills in the avatar and nickname. It then uses the "status" string from the
 * "person" preferences to pick which rows show, and writes money and integral into one of two
 * pairs of text views. Row taps start activities, open the dialer with a number fetched from the
 * server, or clear the login preferences and return to LandActivity. The url field is shared
 * between shareurl, which fills it from the server, and showShare, which puts it into a share
 * sheet, so shareurl must have answered first.
 */
package com.example.administrator.chargingpile.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.administrator.chargingpile.R;
import com.example.administrator.chargingpile.activity.AddActivity;
import com.example.administrator.chargingpile.activity.ChangeMessageActivity;
import com.example.administrator.chargingpile.activity.ChangePasswordActivity;
import com.example.administrator.chargingpile.activity.ChargerecordActivity;
import com.example.administrator.chargingpile.activity.DeviceManagementActivity;
import com.example.administrator.chargingpile.activity.HelpOnlineActivity;
import com.example.administrator.chargingpile.activity.LandActivity;
import com.example.administrator.chargingpile.activity.MyCollectionActivity;
import com.example.administrator.chargingpile.activity.NoticeActivity;
import com.example.administrator.chargingpile.activity.OperateActivity;
import com.example.administrator.chargingpile.activity.RankingListActivity;
import com.example.administrator.chargingpile.activity.RechargeActivity;
import com.example.administrator.chargingpile.activity.RechargeDetailsActivity;
import com.example.administrator.chargingpile.bean.PersonInfo;
import com.example.administrator.chargingpile.net.RetrofitNetClient;
import com.example.administrator.chargingpile.net.requestApi;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends Fragment {


    @BindView(R.id.iv_round)
    RoundedImageView ivRound;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cz)
    ImageView cz;
    @BindView(R.id.rl_cz)
    RelativeLayout rlCz;
    @BindView(R.id.tj)
    ImageView tj;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    @BindView(R.id.rl_mmxg)
    RelativeLayout rlMmxg;
    @BindView(R.id.rl_zlxg)
    RelativeLayout rlZlxg;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases the bindings
     * through it, so bind must have run before unbind is called.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_czmx)
    RelativeLayout rlCzmx;
    @BindView(R.id.rl_sbgl)
    RelativeLayout rlSbgl;
    @BindView(R.id.rl_sbgj)
    RelativeLayout rlSbgj;
    @BindView(R.id.rl_tcdl)
    RelativeLayout rlTcdl;
    @BindView(R.id.ll_sbgly)
    LinearLayout llSbgly;
    @BindView(R.id.rl_gj)
    RelativeLayout rlGj;
    @BindView(R.id.rl_yyzk)
    RelativeLayout rlYyzk;
    @BindView(R.id.rl_phb)
    RelativeLayout rlPhb;
    @BindView(R.id.rl_cdjl)
    RelativeLayout rlCdjl;
    @BindView(R.id.rl_tcdlpt)
    RelativeLayout rlTcdlpt;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.rl_lxkf)
    RelativeLayout rlLxkf;
    @BindView(R.id.rl_zxbz)
    RelativeLayout rlZxbz;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    private Context context;
    /**
     * Latest profile body, written on every profile response even when it is null; only the avatar
     * load reads it.
     */
    PersonInfo personInfo;
    /**
     * Copied from the "person" preferences on each profile response. "0" and "1" choose the row
     * layout; any other value, including the "" default, leaves the layout as inflated.
     */
    String status;
    /**
     * Share link set by shareurl's response and read by showShare; it stays null until the first
     * answer arrives.
     */
    private String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Starts the request before the views are bound. Retrofit on Android delivers the callback
        // later on the main thread, after this method has returned and bind has filled the fields.
        // On first display onResume sends a second request, and each answer rewrites the same
        // views.
        person();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        person();
    }

    /**
     * Reads the saved user name ("" when none is stored) and asks the server for that user's
     * profile without blocking; all screen updates happen in onResponse.
     */
    private void person() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String user = sharedPreferences.getString("username", "");
        requestApi api = RetrofitNetClient.getInstance().getRequestApi();
        Call<PersonInfo> call = api.getPerson(user);
        call.enqueue(new Callback<PersonInfo>() {
            @Override
            public void onResponse(Call<PersonInfo> call, Response<PersonInfo> response) {
                Log.e("SSSSSS", "" + response);
                // Both references hold the same response body. An error response gives a null
                // body, and an answer that comes after onDestroyView finds no views: either leaves
                // the screen as it is.
                PersonInfo item = response.body();
                personInfo = response.body();
                if (item == null || getView() == null) {
                    return;
                }
                // Oval crop with a white border of width 10, applied by Picasso before the image
                // is shown in ivRound.
                Transformation transformation = new RoundedTransformationBuilder()
                        .borderColor(Color.WHITE)
                        .borderWidth(10)
                        .oval(true)
                        .build();
                Picasso.with(getActivity())
                        .load(personInfo.getHead())
                        .transform(transformation)
                        .into(ivRound);
                name.setText(item.getNickname());
                SharedPreferences person = getActivity().getSharedPreferences("person", Context.MODE_PRIVATE);
                status = person.getString("status", "");
                // Example: status "0" hides llPt, rlWdsc, rlCdjl, rlPhb, ll4, ll5 and both
                // dividers, then shows money in tvSb and integral in tvGj. Status "1" hides
                // llSbgly, rlSbgl, rlSbgj, rlYyzk and rlTcdl, shows llPt, and writes integral and
                // money into tvIntegral and tvMoney.
                if (status.equals("0")) {
                    llPt.setVisibility(View.GONE);
                    rlWdsc.setVisibility(View.GONE);
                    rlCdjl.setVisibility(View.GONE);
                    rlPhb.setVisibility(View.GONE);
                    ll4.setVisibility(View.GONE);
                    ll5.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    tvSb.setText(item.getMoney());
                    tvGj.setText(item.getIntegral());
                } else if (status.equals("1")) {
                    llSbgly.setVisibility(View.GONE);
                    llPt.setVisibility(View.VISIBLE);
                    rlSbgl.setVisibility(View.GONE);
                    rlSbgj.setVisibility(View.GONE);
                    rlYyzk.setVisibility(View.GONE);
                    rlTcdl.setVisibility(View.GONE);
                    tvIntegral.setText(item.getIntegral());
                    tvMoney.setText(item.getMoney());
                }
            }

            @Override
            public void onFailure(Call<PersonInfo> call, Throwable t) {
                // A network failure is only logged; the screen keeps whatever it showed before.
                Log.e("22222222", "222");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so callbacks that arrive later must not
        // touch them; the profile callback checks getView() for this.
        unbinder.unbind();
    }


    /**
     * One handler for every listed id, dispatched on the clicked view's id; a listed id with no
     * case, such as R.id.iv_round, does nothing when tapped.
     */
    @OnClick({R.id.rl_cz, R.id.rl_tj, R.id.rl_mmxg, R.id.rl_zlxg, R.id.rl_wdsc, R.id.rl_sbgl, R.id.rl_cdjl, R.id.rl_sbgj,
            R.id.rl_phb, R.id.rl_yyzk, R.id.rl_lxkf, R.id.rl_zxbz, R.id.rl_czmx, R.id.rl_tcdlpt, R.id.rl_tcdl, R.id.iv_round})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cz:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.rl_tj:
                startActivity(new Intent(getActivity(), AddActivity.class));
                break;
            case R.id.rl_mmxg:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            case R.id.rl_zlxg:
                startActivity(new Intent(getActivity(), ChangeMessageActivity.class));
                break;
            case R.id.rl_wdsc:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.rl_sbgl:
                startActivity(new Intent(getActivity(), DeviceManagementActivity.class));
                break;
            case R.id.rl_cdjl:
                startActivity(new Intent(getActivity(), ChargerecordActivity.class));
                break;
            case R.id.rl_sbgj:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.rl_phb:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case R.id.rl_yyzk:
                startActivity(new Intent(getActivity(), OperateActivity.class));
                break;
            case R.id.rl_lxkf:
                // Dialing needs a number from the server first, so this only starts that request.
                call();
                break;
            case R.id.rl_tcdl:
                // Logging out: commit writes the cleared "userInfo" preferences synchronously, so
                // LandActivity starts with no saved user name. The "person" preferences holding
                // status are left as they are. finish removes the host activity so Back does not
                // return to this screen.
                SharedPreferences userInfo = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = userInfo.edit();
                edit.clear();
                edit.commit();
                Intent intent = new Intent(getActivity(), LandActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.rl_zxbz:
                startActivity(new Intent(getActivity(), HelpOnlineActivity.class));
                break;
            case R.id.rl_czmx:
                startActivity(new Intent(getActivity(), RechargeDetailsActivity.class));
                break;
            // Same logout steps as the rl_tcdl case, reached from a second row.
            case R.id.rl_tcdlpt:
                SharedPreferences userInfo1 = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = userInfo1.edit();
                edit1.clear();
                edit1.commit();
                Intent intent1 = new Intent(getActivity(), LandActivity.class);
                startActivity(intent1);
                getActivity().finish();
                break;
        }
    }

    /**
     * Fetches the service number with the argument "1" and hands it to the dialer once the answer
     * arrives.
     */
    private void call() {
        Call<String> call = RetrofitNetClient.getInstance().getRequestApi().getCallNumber("1");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("SSSSSS", "" + response);
                String body = response.body();
                // An answer after the fragment was detached has no screen to open the dialer
                // from, and an error status gives no number: that one counts as a failure.
                if (!isAdded()) {
                    return;
                }
                // Error statuses leave the body null; sending them to onFailure shows the user the
                // same toast as a network failure.
                if (body == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed. Example: a body of "12345"
                // gives the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + body);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A toast needs a live activity, so it is skipped once the fragment is detached.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the link to share and stores it in url. showShare reads that field, so this request
     * must have answered before the share sheet opens.
     */
    private void shareurl() {
        requestApi api = RetrofitNetClient.getInstance().getRequestApi();
        Call<String> call = api.getShare();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("SSSSSS00000", "" + response);
                // Overwrites url on every answer; an error status stores null here.
                url = response.body();
                Log.e("0000000000000", "" + url);
            }

            // On failure url keeps its earlier value, null if no answer has come yet.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Builds a share sheet whose title link, content link and site link all come from the single
     * url field, then opens it over the host activity.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("天天充电");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText("天天充电,带给您方便快捷");
        //分享网络图片
        oks.setImageUrl("http://charging.example:8083/charging/Public/Uploads/ttcd.png");
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("天天充电冲的快");
        // site是分享此内容的网站名称
        oks.setSite("天天充电");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(getActivity());
    }

}

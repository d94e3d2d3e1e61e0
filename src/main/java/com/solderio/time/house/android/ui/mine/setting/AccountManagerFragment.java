/*
 * Shows an account settings screen where the user sets or changes a password and links or unlinks
 * QQ, WeChat and Xiaomi sign-in, keyed by provider codes 2, 3 and 5. Once the view exists, it
 * observes the current user to toggle the password hint. It also requests the server bind status
 * and writes the matched codes into the KEY_BIND_LOGIN_INFO preference before relabelling the
 * buttons. A provider click first checks the network, then either unbinds the code if UrlOpener
 * reports it bound, or runs that provider's authorization and sends the token to the server.
 * Server replies come back as Resource LiveData from AccoutManagerViewModel, and a LOGIN status
 * opens the login screen.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.XiaomiBean;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.google.gson.Gson;
import com.velravan.android.helper.AppInfo;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenBindWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenRemoveOAuthReq;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import java.util.Map;

import javax.inject.Inject;

public class AccountManagerFragment extends BaseFragment {

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments afterwards.
     */
    public static AccountManagerFragment newInstance(){
        Bundle args=new Bundle();
        AccountManagerFragment fragment =new AccountManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by the app component in onCreate and used in setupViews to build
     * AccoutManagerViewModel with its injected UserRepository.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.show_set)
    TextView showPasswordSet;
    @BindView(R.id.bind_wechat_btn)
    TextView bindWechatBtn;
    @BindView(R.id.bind_qq_btn)
    TextView bindQqBtn;
    @BindView(R.id.xiaomi_layout)
    View xiaomiLayout;
    @BindView(R.id.bind_xiaomi_btn)
    TextView xiaomiBtn;
    /**
     * Last user delivered by the UserManager observer; null until the first emission or whenever
     * the observer receives null, and onManagerPasswd treats null as having no password.
     */
    private NineteenUserEntity userEntity;
    private AccoutManagerViewModel viewModel;
    /**
     * Set by the first Xiaomi authorization pass and read again in the second pass, so both
     * fetchXiaomiOpenId and the final bind request depend on it having been filled.
     */
    private XiaomiOAuthResults xiaomiOAuthResults;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills viewModelFactory here so it is ready when setupViews reads it later in
        // onViewCreated.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_account_manager,container,false);
        // Assigns the @BindView fields and attaches the @OnClick handler through
        // AccountManagerFragment_ViewBinding; every later view access depends on this having run.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Runs once per created view: it sets the Xiaomi row's visibility and labels the buttons from
     * stored state. It then registers observers that update the password hint and refresh the
     * labels when the server bind status arrives.
     */
    protected void setupViews(){
        // The Xiaomi row is shown only when the channel id equals 2; for any other channel it is
        // removed from the layout with GONE.
        if (AppInfo.getChannelId()== 2){
            xiaomiLayout.setVisibility(View.VISIBLE);
        }else{
            xiaomiLayout.setVisibility(View.GONE);
        }
        // Labels come from stored state right away, so they are already set before the bind-status
        // request answers.
        refreshBindButtons();

        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives, including across configuration changes.
        viewModel=ViewModelProviders.of(this,viewModelFactory).get(AccoutManagerViewModel.class);

        // The fragment is the lifecycle owner, so updates are only delivered while it is active
        // and stop once it is destroyed.
        UserManager.getUser().observe(this,new Observer<NineteenUserEntity>(){

            @Override
            public void onChanged(@Nullable NineteenUserEntity nineteenUserEntity) {
                updatePasswordState(nineteenUserEntity);
            }

            // Caches the user for onManagerPasswd and shows the set-password hint when isPassword
            // is 0 or the user is null; a value of 1 hides it.
            public void updatePasswordState(@Nullable NineteenUserEntity user){
                userEntity=user;
                if(user!=null){
                    if (user.getIsPassword()==0) {   //无密码
                        showPasswordSet.setVisibility(View.VISIBLE);
                    }else{ //1:有密码
                        showPasswordSet.setVisibility(View.GONE);
                    }
                }else{
                    showPasswordSet.setVisibility(View.VISIBLE);
                }
            }

        });

        viewModel.getBindings().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> nineteenBaseResponseResource) {
                handleBindInfo(nineteenBaseResponseResource);
            }

            public void handleBindInfo(@Nullable Resource<NineteenBaseResponse> resource){
                // Only a SUCCESS that carries response data updates storage; loading, error or
                // null resources leave the stored codes and labels as they are.
                if (resource!=null&&resource.status== Status.SUCCESS&&resource.responseData!=null){
                    // Overwrites the whole stored code string, so a provider absent from this
                    // reply is dropped from storage.
                    Prefs.putString("KEY_BIND_LOGIN_INFO",extractProviderCodes(resource.responseData.getData().toString()));
                    refreshBindButtons();
                }

            }

        });

    }

    /**
     * Builds a digit string from the provider markers found in the text, always in the order 2, 3,
     * 5 whatever their order in the input. Null gives an empty string, and so does text with none
     * of the markers. Example: text containing "3.0" and "2.0" but not "5.0" yields "23".
     */
    private String extractProviderCodes(String status){
        if (status==null){
            return  "";
        }else{
            StringBuilder sb= new StringBuilder();
            boolean qq=status.contains("2.0");
            if (qq){
                sb.append("2");//2:QQ
            }
            boolean wechat=status.contains("3.0");
            if (wechat){
                sb.append("3");//3:微信
            }

            boolean xiaomi = status.contains("5.0");
            if (xiaomi){
                sb.append("5");//5:小米
            }

            return sb.toString();

        }
    }

    /**
     * Single entry point for the four click targets wired by the binding class; each branch hands
     * off to a provider or password handler.
     */
    @OnClick({R.id.bind_wechat_btn, R.id.bind_qq_btn, R.id.bind_xiaomi_btn,R.id.set_password_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_wechat_btn:
                onBindWechat(view);
                break;
            case R.id.bind_qq_btn:
                onBindQQ(view);
                break;
            case R.id.bind_xiaomi_btn:
                onBindXiaomi(view);
                break;
            case R.id.set_password_layout:
                onManagerPasswd(view);
                break;
        }
    }

    /**
     * Chooses the launch mode from the cached user: 0 when isPassword is 1, otherwise 1, which
     * also covers a user not yet received.
     */
    public void onManagerPasswd(View view) {
        if (userEntity != null){
            if (userEntity.getIsPassword()==1) {
                //修改密码
                ActivityLauncher.launchChangePassword(getActivity(),0);
                return;
            }
            //设置密码
            ActivityLauncher.launchChangePassword(getActivity(),1);
            return;
        }else{
            //设置密码
            ActivityLauncher.launchChangePassword(getActivity(),1);
            return;
        }
    }

    /**
     * Sends a remove-OAuth request for the given provider code and reacts to each status the
     * returned LiveData emits. SUCCESS shows a snackbar, relabels the buttons and strips the code
     * from stored state. LOGIN opens the login screen. Null and LOADING are ignored, and any other
     * status gives no feedback.
     */
    private void unbindProvider(long code){
        NineteenRemoveOAuthReq req = new NineteenRemoveOAuthReq();
        req.withOAuthProvider(code);
        viewModel.removeOAuth(req).observe(this, oauthResource -> {
            if(oauthResource == null||oauthResource.status == Status.LOADING){

            }else{
                if(oauthResource.status == Status.SUCCESS){
                    Snackbar.make(rootView,R.string.toast_cancle_binding_success,Snackbar.LENGTH_SHORT).show();
                    refreshBindButtons();
                    removeBindInfo(code);
                }else if(oauthResource.status == Status.LOGIN){
                    ActivityLauncher.launchLogin(getActivity());
                }
            }
        });

    }


    /**
     * Each button shows the cancel-binding label when UrlOpener reports its code (2 QQ, 3 WeChat,
     * 5 Xiaomi) as bound, and the bind label otherwise; called at setup and after each bind or
     * unbind result.
     */
    private void refreshBindButtons(){
        if(UrlOpener.isOAuthBound(2)){
            bindQqBtn.setText(getString(R.string.lable_third_party_bind_cancle));
        }else{
            bindQqBtn.setText(getString(R.string.lable_third_party_bind));
        }

        if(UrlOpener.isOAuthBound(3)){
            bindWechatBtn.setText(getString(R.string.lable_third_party_bind_cancle));
        }else{
            bindWechatBtn.setText(getString(R.string.lable_third_party_bind));
        }

        if(UrlOpener.isOAuthBound(5)){
            xiaomiBtn.setText(getString(R.string.lable_third_party_bind_cancle));
        }else{
            xiaomiBtn.setText(getString(R.string.lable_third_party_bind));
        }

    }


    /**
     * Deletes every occurrence of the code's digit from the stored string, e.g. stored "235" with
     * code 3 becomes "25"; a code that is not present leaves storage untouched.
     */
    private void removeBindInfo(long code){
        String scode = String.valueOf(code);
        String bindInfo = Prefs.getString("KEY_BIND_LOGIN_INFO", "");
        if(bindInfo.contains(scode)){
            Prefs.putString("KEY_BIND_LOGIN_INFO",bindInfo.replace(scode,""));
        }
    }


    /**
     * The offline check comes first, so no authorization or request starts without a network; the
     * current bound state then decides between unbinding code 3 and starting WeChat authorization.
     */
    public void onBindWechat(View view) {
        if(UrlOpener.isNetworkUnavailable()){
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }
        if(UrlOpener.isOAuthBound(3)){
            unbindProvider(3L);
        }else{
            bindWeChat(view);
        }

    }

    /**
     * Same pattern as onBindWechat, applied to QQ with code 2.
     */
    public void onBindQQ(View view) {
        if(UrlOpener.isNetworkUnavailable()){
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }
        if(UrlOpener.isOAuthBound(2)){
            unbindProvider(2L);
        }else{
            bindQQ(view);
        }
    }

    /**
     * Same pattern for Xiaomi with code 5; the button can only be tapped when setupViews has made
     * its row visible.
     */
    public void onBindXiaomi(View view) {
        if(UrlOpener.isNetworkUnavailable()){
            ToastUtils.showShortImmediateRes(R.string.label_network_unavailable);
            return;
        }
        if(UrlOpener.isOAuthBound(5)){
            unbindProvider(5L);
        }else{
            bindXiaomi(view);
        }
    }


    /**
     * Starts the Xiaomi access-token request and hands the future to executeXiaomiAuth, which
     * waits for it off the main thread.
     */
    public void bindXiaomi(View view) {
        XiaomiOAuthFuture<XiaomiOAuthResults> future = new XiaomiOAuthorize()
                .setAppId(0L)
                .setRedirectUrl("https://auth.example/OAuth/Clientback")
                .setScope(new int[]{ 3, 1 })
                .startGetAccessToken(getActivity());
        executeXiaomiAuth(future);
    }

    /**
     * Runs a Xiaomi future on a background thread and drives a two-pass flow from its result.
     * Loading is shown before each pass. A null result, which is also what an exception in
     * getResult leaves behind, hides loading and reports failure. The result's string form decides
     * the pass: a token result chains into fetchXiaomiOpenId, and any other result is parsed as
     * the open-id response.
     */
    private <V> void executeXiaomiAuth(XiaomiOAuthFuture<V> future){
        new AsyncTask<Void,Void,V>(){
            Exception error;
            @Override
            protected V doInBackground(Void[] voids) {
                V result =null;
                try{
                    // getResult blocks until authorization finishes, which is why it runs in
                    // doInBackground rather than on the main thread.
                    result = future.getResult();
                }catch (Exception e){
                    error = e;
                }
                return result;
            }


            @Override
            protected void onPreExecute() {
                showLoading();
            }

            @Override
            protected void onPostExecute(V v) {
                if(v == null){
                    hideLoading();
                    Snackbar.make(rootView, R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
                    return ;
                }

                if(v instanceof XiaomiOAuthResults){
                    // Stored only on the token pass; the open-id pass delivers a String, so the
                    // saved results remain those of the first pass.
                    xiaomiOAuthResults = (XiaomiOAuthResults)v;
                }
                // First pass returns the token; the second pass returns the open id response
                if(v.toString().contains("accessToken")){
                    fetchXiaomiOpenId();
                    return ;
                }

                // Gson parses the open-id response text; its openId becomes the user code, while
                // the access token comes from the first pass.
                XiaomiBean bean = new Gson().fromJson(v.toString(), XiaomiBean.class);
                if(bean!=null){
                    NineteenBindWithOAuthReq req = new NineteenBindWithOAuthReq()
                            .withOAuthProvider(5L)
                            .withAccessToken(xiaomiOAuthResults.getAccessToken())
                            .withRefreshToken("")
                            .withUserCode(bean.getData().getOpenId())
                            .withExpiresIn(0L);
                    // Loading stays visible until bindWithOAuth receives a non-loading status.
                    bindWithOAuth(req);
                }
            }
        }.execute();
    }

    /**
     * Calls the /user/openidV2 open API, signed with the token, MAC key and algorithm from the
     * first pass, then reuses executeXiaomiAuth for the String reply. It must run only after
     * xiaomiOAuthResults is set.
     */
    private void fetchXiaomiOpenId(){
        XiaomiOAuthFuture<String> openIdFuture = new XiaomiOAuthorize().callOpenApi(getActivity(),
                0L, "/user/openidV2",
                xiaomiOAuthResults.getAccessToken(), xiaomiOAuthResults.getMacKey(),
                xiaomiOAuthResults.getMacAlgorithm());

        executeXiaomiAuth(openIdFuture);
    }

    /**
     * Stops with a toast when the QQ app is not installed. Otherwise it asks the social SDK for
     * platform info, whose callbacks show loading on start and hide it on error or cancel.
     */
    public void bindQQ(View view) {
        if(!isAppInstalled(SHARE_MEDIA.QQ)){
            Toast.makeText(getContext(),"请先安装QQ",Toast.LENGTH_SHORT).show();
            return;
        }

        UMShareAPI.get(context).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Builds a provider-2 request from the callback map's accessToken, openid and
                // expires_in entries, with expires_in parsed as a long; loading is hidden later by
                // bindWithOAuth.
                NineteenBindWithOAuthReq req = new NineteenBindWithOAuthReq()
                        .withOAuthProvider(2L)
                        .withAccessToken(map.get("accessToken"))
                        .withUserCode(map.get("openid"))
                        .withExpiresIn(Long.parseLong(map.get("expires_in")));
                bindWithOAuth(req);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                hideLoading();
                Snackbar.make(view, R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideLoading();
                Snackbar.make(view, R.string.toast_cancle_binding, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Mirrors bindQQ for WeChat with provider code 3, and also sends an empty refresh token.
     */
    public void bindWeChat(View view) {
        if(!isAppInstalled(SHARE_MEDIA.WEIXIN)){
            Toast.makeText(getContext(),"请先安装微信",Toast.LENGTH_SHORT).show();
            return;
        }
        UMShareAPI.get(context).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                NineteenBindWithOAuthReq req = new NineteenBindWithOAuthReq()
                        .withOAuthProvider(3L)
                        .withAccessToken(map.get("accessToken"))
                        .withUserCode(map.get("openid"))
                        .withExpiresIn(Long.parseLong(map.get("expires_in")))
                        .withRefreshToken("");
                bindWithOAuth(req);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                hideLoading();
                Snackbar.make(view, R.string.toast_auth_fail, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideLoading();
                Snackbar.make(view, R.string.toast_cancle_binding, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Delegates the installed-app check for the given platform to UMShareAPI.
     */
    private boolean isAppInstalled(SHARE_MEDIA shareMedia){
        return UMShareAPI.get(getContext()).isInstall(getActivity(),shareMedia);
    }


    /**
     * Sends a bind request and observes its result. LOADING keeps the indicator up and any other
     * status hides it. SUCCESS also shows a snackbar and relabels the buttons, while LOGIN opens
     * the login screen.
     */
    private void bindWithOAuth(NineteenBindWithOAuthReq req){
        viewModel.bindWithOAuth(req).observe(this,(oauthResource)->{
            Status status =oauthResource.status;
            if(status == Status.LOADING){
                return;
            }
            hideLoading();
            if(status == Status.SUCCESS){
                Snackbar.make(rootView,R.string.toast_binding_success,Snackbar.LENGTH_SHORT).show();
                refreshBindButtons();
            }else if(status == Status.LOGIN){
                ActivityLauncher.launchLogin(getActivity());
            }
        });
    }


}

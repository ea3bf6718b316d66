/*
 * Hosts the shelf screen's scrolling marquee text and a banner ad. onStart calls
 * loadMarquesinaConfig, which either starts a fetch or posts MarquesinaEvents on EventBus.
 * onMarquesinaEvent turns a config event into a text request, which runs with or without the
 * device location depending on the config, the location permission and the location settings. It
 * shows a text event in the marquee view. Config, cached text and the forceReload flag are shared
 * through the MarquesinaDataHelper singleton. The fragment is registered with EventBus from
 * onCreate to onDestroy, and the banner is built 150 ms after creation and rebuilt on every
 * configuration change.
 */
package com.lorrovo.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.lorrovo.BuildConfig;
import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Configuracion;
import com.lorrovo.dtos.MarquesinaDTO;
import com.lorrovo.events.MarquesinaEvent;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.services.restWebService.MarquesinaCallBack;
import com.lorrovo.utils.AdmobUtils;
import com.lorrovo.utils.MarquesinaDataHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class EstanteriaFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    private MarquesinaCallBack marquesinaCallBack;
    private static final int LOCATION_PERMISSIONS = 13;
    /**
     * Holds at most one live ad; any previous one is destroyed before it is replaced, and the
     * lifecycle methods below pause, resume and destroy it.
     */
    private AdView avBannerView;
    private ConfiguracionService configuracionService = DiariosApplication.getConfiguracionService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_estanteria, container, false);
    }


    /**
     * Three paths. With no cached config, it is fetched asynchronously. With cached text, that
     * text is shown at once and the config is reprocessed only when needReload() says so. With a
     * config but no text, the config is reprocessed. A TYPE_TEXT event carries the text, a
     * TYPE_CONFIG one the MarquesinaDTO.
     */
    private void loadMarquesinaConfig() {
        if (MarquesinaDataHelper.get().config == null) {
            //Find Marquesina config, then call "getMarquesinaWithLocation"
            marquesinaCallBack = new MarquesinaCallBack();
            marquesinaCallBack.updateAsync();
        } else {
            if (MarquesinaDataHelper.get().validText != null) {
                //Show valid marquesina text, and then initiate weather loop to update text.
                EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_TEXT, MarquesinaDataHelper.get().validText));
                //If weather data needs reload, process the config again
                if (MarquesinaDataHelper.get().needReload()) {
                    // Clearing forceReload here means a reload requested from one of the settings
                    // snackbars is consumed by this onStart.
                    MarquesinaDataHelper.get().forceReload = false;
                    EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_CONFIG, MarquesinaDataHelper.get().config));
                }
            } else {
                // A config without cached text is run through onMarquesinaEvent again, which
                // issues a new text request.
                EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_CONFIG, MarquesinaDataHelper.get().config));
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, including on return from the settings screens that
        // the snackbars open.
        loadMarquesinaConfig();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered while stopped, which is why the text handler checks
        // getView() before touching views.
        EventBus.getDefault().register(this);
        // The banner is built after a 150 ms delay, and setBanner checks isAdded before looking up
        // the container in the activity's layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setBanner();
            }
        }, 150);
    }

    private void setBanner() {
        try {
            // Ad View Banner Layout.
            if (isAdded()) {
                // The banner container belongs to the activity's layout, not to this fragment's
                // view.
                LinearLayout linearLayout = (LinearLayout) getActivity().findViewById(R.id.ll_content_banner_view);
                // Get Ad View Banner.
                Configuracion config = null;
                try {
                    // Uses the first configuration row. An empty table throws here and the
                    // container is hidden. If the container itself is missing, the inner handler
                    // throws as well and the outer one logs.
                    config = configuracionService.getAll().get(0);
                    // With home ads disabled the container is left as it was.
                    if (config.getAdDetailHomeEnabled()) {
                        // On a rebuild, for example after rotation, the old AdView is destroyed
                        // before a new one replaces it in the container.
                        if (avBannerView != null) avBannerView.destroy();
                        avBannerView = AdmobUtils.getBanner(getContext(), config.getAdDetailHome());
                        linearLayout.removeAllViews();
                        linearLayout.addView(avBannerView);
                    }
                } catch (Exception e) {
                    linearLayout.setVisibility(View.GONE);

                }
            }
        } catch (
                Exception e) {
            Log.e("Exception", "Activity null");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Builds a fresh banner for the new configuration instead of keeping the old ad.
        setBanner();
    }

    @Override
    public void onPause() {
        // Pause AdView.
        if (avBannerView != null) avBannerView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume AdView.
        if (avBannerView != null) avBannerView.resume();
    }

    @Override
    public void onDestroy() {
        // Destroy AdView.
        if (avBannerView != null) avBannerView.destroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EasyPermissions calls this method again after request code 13 is granted, and it then takes
     * the permitted branch.
     */
    @AfterPermissionGranted(LOCATION_PERMISSIONS)
    private void getMarquesinaWithLocation() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            actuallyGetMarquesinaWithLocationPermissions();
        } else {
            // When permission is permanently denied, the marquee loads without location right
            // away. The snackbar (shown while the view exists) sets forceReload and opens the
            // app's settings, where the permission can still be granted.
            if (EasyPermissions.permissionPermanentlyDenied(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                MarquesinaDataHelper.get().getMarquesina(null);
                if (getView() != null) {
                    // The snackbar needs a view to attach to, so without one only the
                    // location-free load above happens.
                    Snackbar snackbar = Snackbar.make(getView(), getString(R.string.necesitamos_ubicacion), Snackbar.LENGTH_LONG)
                            .setAction("MENU", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MarquesinaDataHelper.get().forceReload = true;
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getContext().getPackageName(), null)));
                                }
                            });
                    snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.green)).show();
                }

            } else {
                // The system result comes back through onRequestPermissionsResult, which hands it
                // to EasyPermissions.
                EasyPermissions.requestPermissions(this, getString(R.string.necesitamos_ubicacion),
                        LOCATION_PERMISSIONS, perms);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Any denial for this request code still loads the marquee, just without a location.
        if (requestCode == LOCATION_PERMISSIONS) {
            //User has denied location permission, try getting Marquesina without location.
            MarquesinaDataHelper.get().getMarquesina(null);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to the granted, denied and annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe
    public void onMarquesinaEvent(MarquesinaEvent event) {
        // TYPE_CONFIG stores the config, then requests the text with or without location depending
        // on isTemperatura().
        if (event.type == MarquesinaEvent.TYPE_CONFIG) {
            // TYPE_CONFIG events carry a MarquesinaDTO and TYPE_TEXT events carry a String, so
            // each branch casts according to the type.
            MarquesinaDataHelper.get().setConfig((MarquesinaDTO) event.data);
            // Temperature needs the device location, so the permission and location-settings flow
            // is used only in that case.
            if (MarquesinaDataHelper.get().config.isTemperatura()) {
                getMarquesinaWithLocation();
            } else {
                //Temperature not wanted, get Marquesina without location.
                MarquesinaDataHelper.get().getMarquesina(null);
            }
        }
        // TYPE_TEXT caches the text so the next onStart can show it without a request. The view is
        // updated on the UI thread, and only if the fragment's view and its marquee view exist.
        if (event.type == MarquesinaEvent.TYPE_TEXT) {
            final String text = (String) event.data;
            MarquesinaDataHelper.get().validText = text;
            // The event may arrive off the main thread, so the view update is posted to the UI
            // thread. The text is cached first so that it survives even when no view exists.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView marquesinaView = getView() == null ? null : (TextView) getView().findViewById(R.id.marquee_text);
                    if (marquesinaView != null) {
                        marquesinaView.setText(text);
                        marquesinaView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void actuallyGetMarquesinaWithLocationPermissions() {
        // With the emulator build flag set, a fixed coordinate stands in for a real fix and every
        // permission and settings check below is skipped.
        if (BuildConfig.EMULATOR_VERSION) {
            //Hardcoded location on the emulator
            Location fake = new Location("emulator_fake");
            fake.setLatitude(-38.0295257);
            fake.setLongitude(-57.5363);
            MarquesinaDataHelper.get().getMarquesina(fake);

        } else {
            // With location services off, the text is loaded without location now. The snackbar
            // (shown while the view exists) leads to location settings and sets forceReload for
            // the return.
            if (!isLocationServicesAvailable(getContext())) {
                if (getView() != null) {
                    Snackbar snackbar = Snackbar.make(getView(), getString(R.string.activar_ubicacion), Snackbar.LENGTH_LONG)
                            .setAction("MENU", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MarquesinaDataHelper.get().forceReload = true;
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            });
                    snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.green)).show();
                }
                // Called whether or not the snackbar could be shown, so the marquee still gets
                // text without a location.
                MarquesinaDataHelper.get().getMarquesina(null);
            } else {
                //Permission granted, and GPS enabled. Can retrieve location:
                LocationRequest locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                        .setExpirationDuration(TimeUnit.SECONDS.toMillis(8640))
                        .setInterval(1000);
                // Location updates use balanced accuracy, a 1000 ms interval and an expiry of 8640
                // s (2.4 hours); the timeout below normally ends them much sooner.
                ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(getContext());

                // Permission is checked again just before the updates are requested; when it is
                // not granted, this method requests no text.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // At most one Location or null is emitted. If no fix arrives within 4 s, the
                    // timeout switches to just(null), first() takes that null, and an error also
                    // becomes null. Either way getMarquesina is then called once.
                    Observable<Location> goodEnoughQuicklyOrNothingObservable = locationProvider.
                            getUpdatedLocation(locationRequest)
                            // If no location update in 4 seconds, emit null.
                            .timeout(4, TimeUnit.SECONDS, Observable.just((Location) null), AndroidSchedulers.mainThread())
                            .first()
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Func1<Throwable, Location>() {
                                @Override
                                public Location call(Throwable throwable) {
                                    return null;
                                }
                            });
                    locationSubscription = goodEnoughQuicklyOrNothingObservable.subscribe(new Action1<Location>() {
                        @Override
                        public void call(Location location) {
                            // Unsubscribes once a value has arrived, so no further location
                            // updates reach this fragment.
                            if (locationSubscription != null)
                                locationSubscription.unsubscribe();
                            MarquesinaDataHelper.get().getMarquesina(location);
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds the current location subscription so the subscriber can cancel it once it has a value.
     */
    Subscription locationSubscription = null;

    /**
     * Reports whether the device's location setting is on. It does not check the permission.
     */
    public static boolean isLocationServicesAvailable(Context context) {
        // Starting from OFF means a missing LOCATION_MODE setting counts as unavailable.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        String locationProviders;
        boolean isAvailable;

        // From KitKat the single LOCATION_MODE setting is read. Older releases list the enabled
        // providers in a string, so any non-empty value means location is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            isAvailable = (locationMode != Settings.Secure.LOCATION_MODE_OFF);


        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            isAvailable = !TextUtils.isEmpty(locationProviders);
        }


        return isAvailable;
    }

}

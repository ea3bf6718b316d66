/*
 * Gathers dollar and weather data, asks the server for the Marquesina text built from them, and
 * posts that text on the EventBus. One shared instance holds the config, the raw data and two
 * readiness flags. getMarquesina clears the flags and starts the needed requests; each callback
 * stores its result and tries getTextoMarquesina, which proceeds only once both flags are set.
 * setConfig must run first, or getMarquesina fetches nothing.
 */
package com.lorrovo.utils;

import android.location.Location;
import android.util.Log;

import com.lorrovo.dtos.ClimaResponseDTO;
import com.lorrovo.dtos.DolarDTO;
import com.lorrovo.dtos.MarquesinaDTO;
import com.lorrovo.dtos.TextoMarquesinaDTO;
import com.lorrovo.events.MarquesinaEvent;
import com.lorrovo.services.restWebService.DiariosRestAdapter;
import com.lorrovo.services.restWebService.DiariosRestWebService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarquesinaDataHelper {
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    static final long EXPIRATION_TIME = 10 * 60 * 1000; // 10 mins

    private static MarquesinaDataHelper instance = null;

    protected MarquesinaDataHelper() {

    }

    public static MarquesinaDataHelper get() {
        if (instance == null) {
            instance = new MarquesinaDataHelper();
        }
        return instance;
    }

    public String validText = null;
    /**
     * Time the last text response arrived, in epoch milliseconds. Its starting value of 0 makes
     * needReload true on the first check.
     */
    public long timestamp = 0;

    // Raw data
    DolarDTO dolar = null;
    ClimaResponseDTO weather = null;

    boolean dolarReady = false;
    boolean weatherReady = false;



    /**
     * The value is stored even when null, so a failed request still counts as done and the text
     * can be requested without dollar values.
     */
    public void setDolar(DolarDTO value) {
        dolar = value;
        dolarReady = true;
        getTextoMarquesina();
    }

    public MarquesinaDTO config = null;
    public boolean forceReload = false;
    public void setConfig(MarquesinaDTO value) {
        config = value;
    }

    public void setWeather(ClimaResponseDTO value) {
        weather = value;
        weatherReady = true;
        getTextoMarquesina();
    }

    public synchronized boolean dataReady() {
        return dolarReady && weatherReady;
    }

    private DiariosRestWebService diariosRestWebService = DiariosRestAdapter.getRestAdapter().create(DiariosRestWebService.class);

    public void getMarquesina(Location location) {
        Log.v("MARQUESINA", "Loading " + (location != null?"w/ Location":"no Location"));

        // The flags are cleared before any request starts, so readiness left over from an earlier
        // round cannot trigger the text request early.
        weatherReady = false;
        dolarReady = false;

        // If both parts are marked ready directly, the text is requested at the end of this call.
        if (config != null) { // if the config was set
            // Retrieve Dolar
            if (config.isDolar()) {
                Call<DolarDTO> dolarCall = diariosRestWebService.getDolar(config.getUrlDolar());
                dolarCall.enqueue( new Callback<DolarDTO>() {
                    @Override
                    public void onResponse(Call<DolarDTO> call, Response<DolarDTO> response) {
                        try {
                            MarquesinaDataHelper.get().setDolar(response.body());
                        } catch (Exception e) {
                            MarquesinaDataHelper.get().setDolar(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DolarDTO> call, Throwable t) {
                        MarquesinaDataHelper.get().setDolar(null);
                    }
                } );
            } else {
                // When the dollar is disabled in the config, that part is marked done at once so
                // only the weather result is awaited.
                dolarReady = true;
            }

            // Retrieve Weather Current Conditions
            if (config.isTemperatura() && location != null) {
                Call<ClimaResponseDTO> climaCall =
                        diariosRestWebService.getClima(config.getUrlTemperatura(), location.getLatitude(), location.getLongitude());
                climaCall.enqueue( new Callback<ClimaResponseDTO>() {
                    @Override
                    public void onResponse(Call<ClimaResponseDTO> call, Response<ClimaResponseDTO> response) {
                        try {
                            MarquesinaDataHelper.get().setWeather(response.body());
                        } catch (Exception e) {
                            MarquesinaDataHelper.get().setWeather(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClimaResponseDTO> call, Throwable t) {
                        MarquesinaDataHelper.get().setWeather(null);
                    }
                });
            } else {
                // This branch is also taken when temperature is enabled but no location is known,
                // so no weather request is made.
                weatherReady = true;
            }
            // This call covers the case where both parts were marked done synchronously. If a
            // request is still pending, dataReady is false here and that request's callback
            // triggers the text request later.
            getTextoMarquesina();
        }
    }

    public boolean needReload() {
        long deltaTime  = System.currentTimeMillis() - this.timestamp;
        // Example: a timestamp of 0 gives a delta far above 600000, so a reload is needed. Text
        // received 5 minutes ago gives a delta of 300000, so no reload is needed unless
        // forceReload is set.
        return this.forceReload || (deltaTime > EXPIRATION_TIME);
    }

    private void getTextoMarquesina() {
        // Retrieve TextoMarquesina
        if (dataReady()) {
            Map<String, String> parameters = new HashMap<>();
            // Each DTO adds its own entries to the query map, and a null part adds nothing, so the
            // text request still runs with whatever data arrived.
            if (weather!=null) parameters = weather.into(parameters);
            if (dolar!=null) parameters = dolar.into(parameters);

            Call<TextoMarquesinaDTO> textoCall =
                    diariosRestWebService.getTextoMarquesina(config.getUrl(), parameters, LanguageUtils.getLanguage());
            textoCall.enqueue(new Callback<TextoMarquesinaDTO>() {
                @Override
                public void onResponse(Call<TextoMarquesinaDTO> call, Response<TextoMarquesinaDTO> response) {
                    try {
                        // The timestamp is set before the body is read, so even if the body is
                        // missing and the post throws, needReload treats the data as fresh.
                        MarquesinaDataHelper.this.timestamp = System.currentTimeMillis();
                        EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_TEXT,
                                response.body().mensaje));
                    } catch (Exception e) {
                        // Do nothing
                    }
                }

                @Override
                public void onFailure(Call<TextoMarquesinaDTO> call, Throwable t) {
                    // Do nothing
                }
            });
        }
    }
}

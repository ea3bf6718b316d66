/*
 * Starts the app on a background thread: each of four local data sets (shelves with their names,
 * diaries, configuration, languages) is seeded from a bundled JSON raw resource when it is empty,
 * or else refreshed through its callback's updateAsync. After the resource language is set and a
 * one-second wait, a finally block opens either TutorialActivity or MenuPrincipalActivity, so the
 * user leaves the splash even when loading fails. Services, assemblers and the context all come
 * from DiariosApplication when the activity is constructed. The activity finishes itself as soon
 * as it is paused.
 */
package com.lorrovo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.assemblers.ConfiguracionAssembler;
import com.lorrovo.assemblers.DiarioAssembler;
import com.lorrovo.assemblers.EstanteAssembler;
import com.lorrovo.assemblers.IdiomaAssembler;
import com.lorrovo.assemblers.NombreEstanteAssembler;
import com.lorrovo.dtos.ConfiguracionResponseDTO;
import com.lorrovo.dtos.DiarioResponseDTO;
import com.lorrovo.dtos.EstanteDTO;
import com.lorrovo.dtos.EstanteResponseDTO;
import com.lorrovo.dtos.IdiomaResponseDTO;
import com.lorrovo.services.domainService.ConfiguracionService;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.services.domainService.EstanteService;
import com.lorrovo.services.domainService.IdiomaService;
import com.lorrovo.services.domainService.NombreEstanteService;
import com.lorrovo.services.restWebService.ConfiguracionCallBack;
import com.lorrovo.services.restWebService.DiarioCallback;
import com.lorrovo.services.restWebService.EstanteCallback;
import com.lorrovo.services.restWebService.IdiomaCallBack;
import com.lorrovo.utils.Constants;
import com.lorrovo.utils.LanguageUtils;
import com.lorrovo.utils.SharedPreferencesUtils;

import java.io.InputStreamReader;
import java.io.Reader;

public class SplashActivity extends Activity {

    /**
     * Each callback refreshes an already-populated data set asynchronously, so the thread does not
     * wait for the network before moving on.
     */
    private EstanteCallback estanteCallback = new EstanteCallback();
    private DiarioCallback diarioCallback = new DiarioCallback();
    private ConfiguracionCallBack configuracionCallBack = new ConfiguracionCallBack();
    private IdiomaCallBack idiomaCallBack = new IdiomaCallBack();


    private EstanteService estanteService = DiariosApplication.getEstanteService();
    private NombreEstanteService nombreEstanteService = DiariosApplication.getNombreEstanteService();
    private DiarioService diarioService = DiariosApplication.getDiarioService();
    private ConfiguracionService configuracionService = DiariosApplication.getConfiguracionService();
    private IdiomaService idiomaService = DiariosApplication.getIdiomaService();

    private EstanteAssembler estanteAssembler = DiariosApplication.getEstanteAssembler();
    private NombreEstanteAssembler nombreEstanteAssembler = DiariosApplication.getNombreEstanteAssembler();
    private DiarioAssembler diarioAssembler = DiariosApplication.getDiarioAssembler();
    private ConfiguracionAssembler configuracionAssembler = DiariosApplication.getConfiguracionAssembler();
    private IdiomaAssembler idiomaAssembler = DiariosApplication.getIdiomaAssembler();

    /**
     * The application context, not this activity, is used to open the raw resources.
     */
    private Context context = DiariosApplication.getAppContext();


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Splash screen view
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Create a new Thread that loads the initial data, waits briefly
        // and then opens the next screen
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    // If estanteService not has Data
                    Gson gson = new Gson();
                    // A non-empty table means the data was seeded on an earlier launch, so only a
                    // background refresh is started; an empty one is filled from the bundled file.
                    if (estanteService.getAll().size() > 0) {
                        estanteCallback.updateAsync();
                    } else {
                        EstanteResponseDTO estanteResponseDTO = gson.fromJson(getReaderFromJsonRaw(R.raw.estanteria), EstanteResponseDTO.class);
                        // The default shelf language from the bundled file is stored in shared
                        // preferences before any shelves are inserted.
                        SharedPreferencesUtils.setDefaultLanguageEstanteria(estanteResponseDTO.getDefaultLang());
                        estanteService.insertAll(estanteAssembler.fromBeans(estanteResponseDTO.getEstantesDTO()));

                        // Shelf names are nested inside each shelf DTO, so they are inserted shelf
                        // by shelf after all the shelves are inserted.
                        for (EstanteDTO estante : estanteResponseDTO.getEstantesDTO()) {
                            nombreEstanteService.insertAll(nombreEstanteAssembler.fromBeans(estante.getNombresDTO()));
                        }
                    }
                    // If diarioService not has Data
                    if (diarioService.getAll().size() > 0) {
                        diarioCallback.updateAsync();
                    } else {
                        // The same check-then-seed pattern repeats for diaries, configuration and
                        // languages, and every step reuses one Gson instance.
                        DiarioResponseDTO diarioResponseDTO = gson.fromJson(getReaderFromJsonRaw(R.raw.diarios), DiarioResponseDTO.class);
                        diarioService.insertAll(diarioAssembler.fromBeans(diarioResponseDTO.getDiariosDTO()));
                    }

                    // If ConfiguracionService not has Data
                    if (configuracionService.getAll().size() > 0) {
                        configuracionCallBack.updateAsync();
                    } else {
                        ConfiguracionResponseDTO configuracionResponseDTO = gson.fromJson(getReaderFromJsonRaw(R.raw.configuracion), ConfiguracionResponseDTO.class);
                        // Configuration is a single object, so it goes through fromBean and insert
                        // rather than the list variants.
                        configuracionService.insert(configuracionAssembler.fromBean(configuracionResponseDTO.getConfiguracionDTO()));
                    }

                    // If IdiomaService not has Data
                    if (idiomaService.getAll().size() > 0) {
                        idiomaCallBack.updateAsync();
                    } else {
                        // Languages are seeded from the raw resource named social.
                        IdiomaResponseDTO idiomaResponseDTO = gson.fromJson(getReaderFromJsonRaw(R.raw.social), IdiomaResponseDTO.class);

                        idiomaService.insertAll(idiomaAssembler.fromBeans(idiomaResponseDTO.getIdiomasDTO()));
                    }

                    //Setea el idioma de los Resources.
                    LanguageUtils.setDefaultLanguage(LanguageUtils.getLanguage());

                    // Thread will sleep for 1 second
                    sleep(1000);

                } catch (InterruptedException e) {
                    // Interruption during the final sleep only logs; the finally block still moves
                    // on to the next screen.
                    e.printStackTrace();

                } catch (Throwable e) {
                    // Any other failure still continues to the next screen
                } finally {
                    // The branch is chosen by the tutorial flag in shared preferences. On that
                    // path the configuration is refreshed again, whichever seeding branch ran
                    // above. startActivity is called from this worker thread.
                    if (SharedPreferencesUtils.getMostrarTutorial()) {
                        configuracionCallBack.updateAsync();
                        //Call Tutorial Activity
                        Intent intent = new Intent(SplashActivity.this, TutorialActivity.class);
                        startActivity(intent);
                    } else {
                        //Call Main Activity
                        Intent intent = new Intent(SplashActivity.this, MenuPrincipalActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };

        // Start thread
        timerThread.start();
    }

    /**
     * Gson reads the raw resource's stream through this reader, which decodes it with the platform
     * default charset.
     */
    private Reader getReaderFromJsonRaw(int id) {
        return new InputStreamReader(context.getResources().openRawResource(id));
    }

    /**
     * Finish the splash once it leaves the screen.
     */
    @Override
    protected void onPause() {
        // Finishing here takes the splash off the back stack once the next screen covers it, so
        // Back from that screen does not return to it.
        super.onPause();
        finish();
    }

    @Override
    public void onResume() {
        // Reports this screen to DiariosApplication's tracker each time it comes to the
        // foreground.
        super.onResume();
        // Track the Splash screen view.
        DiariosApplication.trackScreenView(Constants.GA_SPLASH);
    }

}

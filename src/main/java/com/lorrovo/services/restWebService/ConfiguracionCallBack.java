/*
 * Refreshes the single stored Configuracion row from the web service. updateAsync enqueues the
 * request. When the response arrives, it compares the received DTO with the first stored row. Only
 * when some field differs does it copy the stored id into the DTO, convert it with the assembler
 * and update that row. Failures, whether from the network or while handling the body, leave the
 * stored configuration unchanged.
 */
package com.lorrovo.services.restWebService;

import com.lorrovo.DiariosApplication;
import com.lorrovo.assemblers.ConfiguracionAssembler;
import com.lorrovo.domain.Configuracion;
import com.lorrovo.dtos.ConfiguracionDTO;
import com.lorrovo.dtos.ConfiguracionResponseDTO;
import com.lorrovo.services.domainService.ConfiguracionService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfiguracionCallBack {

    /**
     * The service and assembler come from application-wide getters, and the web service proxy is
     * created from the shared Retrofit instance when this object is constructed.
     */
    private ConfiguracionService configuracionService = DiariosApplication.getConfiguracionService();
    private ConfiguracionAssembler configuracionAssembler = DiariosApplication.getConfiguracionAssembler();
    private DiariosRestWebService diariosRestWebService = DiariosRestAdapter.getRestAdapter()
            .create(DiariosRestWebService.class);

    public void updateAsync() {
        Call<ConfiguracionResponseDTO> configuracionCall = diariosRestWebService.getConfiguracion();

        // enqueue returns at once; the callbacks below run later, when the request finishes.
        configuracionCall.enqueue(new Callback<ConfiguracionResponseDTO>() {
            @Override
            public void onResponse(Call<ConfiguracionResponseDTO> call, Response<ConfiguracionResponseDTO> response) {
                try {
                    // A response without a body, such as one with an error status, gives null
                    // here, so the next line throws and the catch below absorbs it.
                    ConfiguracionResponseDTO configuracionResponseDTO = response.body();
                    ConfiguracionDTO configuracionDTO = configuracionResponseDTO.getConfiguracionDTO();
                    // Assumes at least one stored row; with an empty table get(0) throws and no
                    // update happens.
                    Configuracion configuracion = configuracionService.getAll().get(0);

                    if (datosDistintos(configuracionDTO, configuracion)) {
                        // Copying the stored id makes the update address the existing row.
                        configuracionDTO.setId(configuracion.getId());
                        configuracionService.update(configuracionAssembler.fromBean(configuracionDTO));
                    }
                } catch (Exception ignored) {
                }
            }

            // A network failure leaves the stored configuration as it was.
            @Override
            public void onFailure(Call<ConfiguracionResponseDTO> call, Throwable t) {
            }
        });
    }

    /**
     * Returns true as soon as any ad, interstitial, quantity or flag field differs. For example,
     * if only adsEnabled switched from true to false, every earlier term is false, this one is
     * true, and the row gets updated. String fields call equals on the DTO value, so a null there
     * throws.
     */
    private boolean datosDistintos(ConfiguracionDTO configuracionDTO, Configuracion configuracion) {
        return !configuracionDTO.getAdDetailHome().equals(configuracion.getAdDetailHome()) ||
                !(configuracionDTO.isAdDetailHomeEnabled() == configuracion.getAdDetailHomeEnabled()) ||
                !configuracionDTO.getAdDetail().equals(configuracion.getAdDetail()) ||
                !(configuracionDTO.isAdDetailEnabled() == configuracion.getAdDetailEnabled()) ||
                !configuracionDTO.getAdSaved().equals(configuracion.getAdSaved()) ||
                !(configuracionDTO.isAdSavedEnabled() == configuracion.getAdSavedEnabled()) ||
                !configuracionDTO.getInterAdOut().equals(configuracion.getInterAdOut()) ||
                !(configuracionDTO.getInterAdOutQuantity() == configuracion.getInterAdOutQuantity()) ||
                !(configuracionDTO.isInterAdOutEnabled() == configuracion.getInterAdOutEnabled()) ||
                !configuracionDTO.getInterAdDetailIn().equals(configuracion.getInterAdDetailIn()) ||
                !(configuracionDTO.getInterAdDetailInQuantity() == configuracion.getInterAdDetailInQuantity()) ||
                !(configuracionDTO.isInterAdDetailInEnabled() == configuracion.getInterAdDetailInEnabled()) ||
                !configuracionDTO.getInterAdDetailButton().equals(configuracion.getInterAdDetailButton()) ||
                !(configuracionDTO.getInterAdDetailButtonQuantity() == configuracion.getInterAdDetailButtonQuantity()) ||
                !(configuracionDTO.isInterAdDetailButtonEnabled() == configuracion.getInterAdDetailButtonEnabled()) ||
                !configuracionDTO.getInterAdDetailBack().equals(configuracion.getInterAdDetailBack()) ||
                !(configuracionDTO.getInterAdDetailBackQuantity() == configuracion.getInterAdDetailBackQuantity()) ||
                !(configuracionDTO.isInterAdDetailBackEnabled() == configuracion.getInterAdDetailBackEnabled()) ||
                !(configuracionDTO.isDlEnabled() == configuracion.getDlEnabled()) ||
                !(configuracionDTO.isAdsEnabled() == configuracion.getAdsEnabled()) ||
                !(configuracionDTO.isImagesDisabled() == configuracion.getImagesDisabled());
    }
}

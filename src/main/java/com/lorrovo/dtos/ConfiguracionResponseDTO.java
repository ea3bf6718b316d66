package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para el response obtenido con retrofit
 */
public class ConfiguracionResponseDTO {
    /**
     * ConfiguracionDTO configuracionDTO con la configuración recuperada de la api
     */
    @SerializedName("publicidad")
    private ConfiguracionDTO configuracionDTO;

    /**
     * Null when the response has no "publicidad" object, because the field has no initial value.
     */
    public ConfiguracionDTO getConfiguracionDTO() {
        return configuracionDTO;
    }

    public void setConfiguracionDTO(ConfiguracionDTO configuracionDTO) {
        this.configuracionDTO = configuracionDTO;
    }
}

package com.lorrovo.services.restWebService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Template for syncing stored entities with a web service list. Subclasses supply fetching,
 * matching and persistence, and this class fixes the order: delete missing ones, then update
 * matches, then add new ones.
 */
public abstract class RestWebServiceCallback<ResponseDTO, DTO, DomainEntity> {

  // Retrofit
  protected DiariosRestWebService diariosRestWebService =
      DiariosRestAdapter.getRestAdapter().create(DiariosRestWebService.class);

  protected RestWebServiceCallback() {
  }

  // Actualizar las entidades
  public void updateAsync() {

    Call<ResponseDTO> responseCall = getResponseDTO();

    responseCall.enqueue(new Callback<ResponseDTO>() {

      @Override
      public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {

        // An exception from any subclass step stops the remaining steps. Nothing here undoes the
        // deletes or updates already run.
        try {

          // Obtenemos las entidades del web service
          ResponseDTO responseDTO = response.body();
          List<DTO> listDTO = getListDTO(responseDTO);

          // Obtenemos las entidades existentes en la base
          List<DomainEntity> entidades = getEntidades();

          // Refrescamos las entidades existentes (eliminar en la base las que no existan en el web service, ya que se dieron de baja)
          revisarEntidadesBase(listDTO, entidades);

          // Runs over the entidades list read before the deletes. Deleted entities had no matching
          // DTO, so they are never found here.
          for (DTO dto : listDTO) {

            // Linear scan with areEquals. If several entities match one DTO, only the first is
            // updated.
            DomainEntity domainEntity = findDomainEntity(entidades, dto);

            if (domainEntity != null) {
              actualizarEntidad(dto, domainEntity);

              // Sino existe la agregamos
            } else {
              agregarEntidadFromDTO(dto);
            }
          }
        } catch (Exception e) {

        }
      }

      @Override
      public void onFailure(Call<ResponseDTO> call, Throwable t) {

      }
    });
  }

  /**
   * Returns the first DTO that areEquals matches, or null when none does.
   */
  private DTO findDTO(List<DTO> listDTO, DomainEntity entidad) {

    for (DTO dto : listDTO) {
      if (areEquals(dto, entidad)) {
        return dto;
      }
    }

    return null;
  }

  private DomainEntity findDomainEntity(List<DomainEntity> list, DTO dto) {

    for (DomainEntity entidad : list) {
      if (areEquals(dto, entidad)) {
        return entidad;
      }
    }

    return null;
  }

  // Recorremos las entidades existentes de la DB y las comparamos con las entidades del web service
  // Si la entidad no está en el web service, la eliminamos
  private void revisarEntidadesBase(List<DTO> listDTO, List<DomainEntity> entidades) {

    // Every stored entity without a matching DTO is deleted, so an empty DTO list deletes all
    // stored entities.
    for (DomainEntity entidad : entidades) {

      DTO dto = findDTO(listDTO, entidad);

      if (dto == null) {
        borrarEntidad(entidad);
      }
    }
  }

  // Si ambos objetos son la misma entidad (el original y el que obtenemos del web service)
  protected abstract boolean areEquals(DTO dto, DomainEntity domainEntity);

  // Borrar
  protected abstract void borrarEntidad(DomainEntity entidad);

  // Get entidades de la DB
  protected abstract List<DomainEntity> getEntidades();

  // Get entidad del webservice
  protected abstract List<DTO> getListDTO(ResponseDTO responseDTO);

  // Agregar la entidad a partir del Web Service
  protected abstract void agregarEntidadFromDTO(DTO dto);

  // Actualizar la entidad de la DB
  protected abstract void actualizarEntidad(DTO dto, DomainEntity domainEntity);

  // Get Entidades del web service
  protected abstract Call<ResponseDTO> getResponseDTO();
}

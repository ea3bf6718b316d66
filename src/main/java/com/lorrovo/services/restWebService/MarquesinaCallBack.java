package com.lorrovo.services.restWebService;

import com.lorrovo.dtos.MarquesinaResponseDTO;
import com.lorrovo.events.MarquesinaEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarquesinaCallBack {

  // Retrofit
  private DiariosRestWebService diariosRestWebService =
      DiariosRestAdapter.getRestAdapter().create(DiariosRestWebService.class);

  // Actualizar
  public void updateAsync() {

    Call<MarquesinaResponseDTO> marquesinaCall = diariosRestWebService.getMarquesina();

    // enqueue returns at once, so updateAsync ends before any event is posted. A failed call posts
    // nothing.
    marquesinaCall.enqueue(new Callback<MarquesinaResponseDTO>() {

      @Override
      public void onResponse(
          Call<MarquesinaResponseDTO> call,
          Response<MarquesinaResponseDTO> response) {

        try {

          MarquesinaResponseDTO marquesinaResponseDTO = response.body();

          // A null body or marquesina list throws inside the try and is dropped silently. An empty
          // list posts nothing. Only the first marquesina is posted, as a TYPE_CONFIG event.
          if (marquesinaResponseDTO.getMarquesinas().size() > 0){
            EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_CONFIG,
                marquesinaResponseDTO.getMarquesinas().get(0)));
          }
        } catch (Exception e){

        }
      }

      @Override
      public void onFailure(Call<MarquesinaResponseDTO> call, Throwable t) {

      }
    });
  }
}

package com.lorrovo.services.restWebService;

import com.lorrovo.dtos.MarquesinanResponseDTO;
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

    Call<MarquesinanResponseDTO> marquesinaCall = diariosRestWebService.getMarquesina();

    // enqueue returns at once, so updateAsync ends before any event is posted. A failed call posts
    // nothing.
    marquesinaCall.enqueue(new Callback<MarquesinanResponseDTO>() {

      @Override
      public void onResponse(
          Call<MarquesinanResponseDTO> call,
          Response<MarquesinanResponseDTO> response) {

        try {

          MarquesinanResponseDTO marquesinanResponseDTO = response.body();

          // A null body or marquesina list throws inside the try and is dropped silently. An empty
          // list posts nothing. Only the first marquesina is posted, as a TYPE_CONFIG event.
          if (marquesinanResponseDTO.getMarquesinas().size() > 0){
            EventBus.getDefault().post(new MarquesinaEvent(MarquesinaEvent.TYPE_CONFIG,
                marquesinanResponseDTO.getMarquesinas().get(0)));
          }
        } catch (Exception e){

        }
      }

      @Override
      public void onFailure(Call<MarquesinanResponseDTO> call, Throwable t) {

      }
    });
  }
}

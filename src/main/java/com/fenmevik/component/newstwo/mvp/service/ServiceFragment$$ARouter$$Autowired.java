/*
 * Gives a ServiceFragment its weather service when ARouter injects it; unlike the navigation
 * fragments, it reads nothing from an arguments bundle.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class ServiceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceFragment substitute = (ServiceFragment)target;
    // Looked up by route path and cast, so a different type registered there throws
    // ClassCastException.
    substitute.weatherService = (WeatherService)ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}

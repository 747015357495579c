/*
 * Fills a MainActivity's router-injected fields: four services fetched by route path, plus the
 * notification and advert extras read from its intent. The fields stay unset until something calls
 * inject on this object with the activity, as ARouter.getInstance().inject does.
 */
package com.fenmevik.component.app.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.githun.lvbing.mysplashview.Advert;

import java.util.ArrayList;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each service comes from navigating its PROVIDER path and is cast to its interface. A
    // registered class that does not implement that interface makes this cast throw
    // ClassCastException.
    substitute.newsService = (NewsService)ARouter.getInstance().build("/news/service/news_setting").navigation();
    substitute.mineService = (MineService)ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.weatherService = (WeatherService)ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // The four notification extras are read as strings and stay null when the intent lacks them.
    substitute.notifyNewsId = substitute.getIntent().getStringExtra("id");
    substitute.notifyNewsType = substitute.getIntent().getStringExtra("type");
    substitute.notifyNewsUrl = substitute.getIntent().getStringExtra("url");
    substitute.notifyNewsTitle = substitute.getIntent().getStringExtra("title");
    // This is the list SplashActivity sends under advertList. It arrives null when the splash
    // request failed or reported no success, so MainActivity has to accept a null list.
    substitute.adverts = (ArrayList<Advert>) substitute.getIntent().getSerializableExtra("advertList");
  }
}

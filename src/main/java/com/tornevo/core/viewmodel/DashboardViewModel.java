package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.Collections;
import java.util.List;

import app.presenter.view.BaseView;
import app.presenter.view.SliderView3;
import app.presenter.view.TestimonialView;
import app.presenter.view.UserCategoryView;

/**
 * The dashboard's data, shared by the home screens: the server's configuration, the slider, the
 * testimonials (kept under "CACHED_TESTIMONIALS"), the app categories (kept under
 * "SAVED_APP_CATEGORIES"), the social links, and the demo leads it posts.
 */
public class DashboardViewModel extends CustomViewModel {

    private ConfigurationModel configurationModel;
    private List<SliderModel> sliderData;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /** The server's configuration, null until fetchConfiguration has it. */
    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }

    /**
     * Fetches the server's configuration, keeps it, hands it to AppConfig, then runs onFetched.
     */
    public void fetchConfiguration(BaseView view, Runnable onFetched) {
        fetch(view, getApi().getConfiguration(), body -> {
            configurationModel = body;
            AppConfig.INSTANCE.setConfiguration(body);
            onFetched.run();
        });
    }

    /** The slider banners of the last fetch, null before one. */
    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /**
     * Fetches the slider banners, then tells the view to show them. Unless refresh is set, banners
     * already fetched are shown without asking the server again.
     */
    public void fetchSliderData(SliderView3 view, boolean refresh) {
        if (!refresh && sliderData != null) {
            view.setSlider();
            return;
        }
        fetchList(view, getApi().getSliderData(), body -> {
            sliderData = body.getData();
            view.setSlider();
        });
    }

    /** The testimonials of the last fetch, kept across launches; null before any. */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        return readJson("CACHED_TESTIMONIALS", new TypeToken<List<TestimonialsDataModel>>() {}.getType());
    }

    public void getTestimonials(TestimonialView view) {
        fetchList(view, getApi().getTestimonials(), body -> {
            saveJson("CACHED_TESTIMONIALS", body.getData());
            view.setTestimonials(body.getData());
        });
    }

    /** The app categories of the last fetch, kept across launches; null before any. */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        return readJson("SAVED_APP_CATEGORIES", new TypeToken<List<AppCategoryDataModel>>() {}.getType());
    }

    public void getAppCategories(UserCategoryView view) {
        fetchList(view, getApi().getAppCategories(), body -> {
            saveJson("SAVED_APP_CATEGORIES", body.getData());
            view.setUserAppCategories(body.getData());
        });
    }

    /** The social links of the server's configuration; empty when it has none. */
    public List<SocialLinksModel> getSocialLinks() {
        if (configurationModel == null || configurationModel.getSocialLinks() == null) {
            return Collections.emptyList();
        }
        return configurationModel.getSocialLinks();
    }

    /** Posts a demo lead: the item it is for, the item's type and the lead's type. */
    public void postDemoLeads(String itemId, String itemType, String leadType) {
        fetch(null, getApi().postDemoLead(itemId, itemType, leadType), body -> { });
    }
}

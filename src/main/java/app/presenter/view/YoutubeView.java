/*
 * Adds callbacks that deliver YouTube data: a one-time token in a CustomResponse, and channel
 * data. Subscription data arrives by three callbacks, one direct, one from the web and one from a
 * web disconnect, all taking the same YoutubeSubsciptionData type.
 */
package app.presenter.view;

import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.YoutubeSubsciptionData;

public interface YoutubeView extends BaseView {
    void getYoutubeOneTimeoken(CustomResponse customResponse);

    void getYoutubeSubscriptionData(YoutubeSubsciptionData youtubeSubsciptionData);

    void youtubeApidata(ChannelDataResponse channelDataResponse);

    void youtubeApidataFromWeb(YoutubeSubsciptionData youtubeSubsciptionData);

    void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData youtubeSubsciptionData);
}

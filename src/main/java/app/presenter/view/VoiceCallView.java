/*
 * Adds a voice-call token setter, a live-doubt change callback and a rating-submitted callback.
 */
package app.presenter.view;

import com.tornevo.core.model.FirebaseLiveDoubtModel;

public interface VoiceCallView extends BaseView {
    void setVoiceCallToken(String token);

    void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubtModel);

    void ratingSubmitted();
}

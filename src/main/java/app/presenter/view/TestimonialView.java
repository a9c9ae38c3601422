/*
 * Adds a testimonials list setter and a callback for a successfully posted testimonial.
 */
package app.presenter.view;

import java.util.List;

public interface TestimonialView extends BaseView {

    void setTestimonials(List testimonials);

    void successfullyPostedTestimonial();

}

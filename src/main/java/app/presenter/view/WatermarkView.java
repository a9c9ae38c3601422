/*
 * Receives the Data part of a PDF watermark response through setCustomWaterMarkStyle.
 */
package app.presenter.view;

import com.tornevo.core.model.pdfWaterMark.PdfWatermarkResponseModel;

public interface WatermarkView extends BaseView {
    void setCustomWaterMarkStyle(PdfWatermarkResponseModel.Data data);
}

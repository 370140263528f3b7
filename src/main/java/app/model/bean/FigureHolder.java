/*
 * Wraps one FigureBo in a public field with a getter, so it travels as a single typed object.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.profiles.FigureBo;

public class FigureHolder {

    public FigureBo figure;

    public FigureHolder(FigureBo figure) {
        this.figure = figure;
    }

    public FigureBo getFigure() {
        return figure;
    }
}

/*
 * Getter and setter pairs for nullable Integer minimum, maximum and year values.
 */
package app.launcher;

public interface BoxedIntAccessor {

    void setMinimum(Integer value);
    Integer getMinimum();

    void setMaximum(Integer value);
    Integer getMaximum();

    void setYear(Integer value);
    Integer getYear();
}

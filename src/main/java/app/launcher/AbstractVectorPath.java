/*
 * A path base that holds a name, flags and an array of path points. The copy constructor
 * deep-copies the points, so a copy shares none of them. setPathData replaces the array with a
 * deep copy when Delay.isEqualData rejects the new data, and otherwise overwrites the existing
 * points in place.
 */
package app.launcher;

public abstract class AbstractVectorPath extends PathBase {
    public PathPoint[] pathData = null;
    public int flags = 0;
    public String pathName;

    public AbstractVectorPath() {
    }

    public AbstractVectorPath(AbstractVectorPath vectorPath) {
        this.pathName = vectorPath.pathName;
        this.flags = vectorPath.flags;
        this.pathData = Delay.deepCopy(vectorPath.pathData);
    }

    public PathPoint[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathPoint[] newData) {
        if (!Delay.isEqualData(this.pathData, newData)) {
            this.pathData = Delay.deepCopy(newData);
            return;
        }
        PathPoint[] currentData = this.pathData;
        // The in-place branch writes into currentData at every index of newData. So currentData
        // needs at least as many points as newData, and each point needs at least as many params.
        for (int i = 0; i < newData.length; i++) {
            currentData[i].type = newData[i].type;
            int j = 0;
            while (true) {
                float[] params = newData[i].params;
                if (j >= params.length) {
                    break;
                }
                currentData[i].params[j] = params[j];
                j++;
            }
        }
    }
}

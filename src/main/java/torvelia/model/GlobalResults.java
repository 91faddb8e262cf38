package torvelia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The global-results element of a package.
 */
public class GlobalResults implements java.io.Serializable {

    private List<Result> _resultList = new ArrayList<Result>();

    public void addResult(Result vResult) {
        _resultList.add(vResult);
    } //-- void addResult(Result) 

    public Result[] getResult() {
        return _resultList.toArray(new Result[0]);
    } //-- Result[] getResult() 

    public int getResultCount() {
        return _resultList.size();
    } //-- int getResultCount() 

    public boolean removeResult(Result vResult) {
        return _resultList.remove(vResult);
    } //-- boolean removeResult(Result) 

    public String toString() {
        // A fixed label, since this container has no name of its own.
        return "Global Results";
    }

}

/*
 * Passes each Retrofit Response through repository.checkAndReturn inside an RxJava map and returns
 * that same response; an item that is not a Response fails with ClassCastException.
 */
package app.net.rx;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

public final class ResultMapper implements Function{
    public final BaseRepository repository;
    public ResultMapper(BaseRepository repository){
        this.repository = repository;
    }
    @Override
    public final Object apply(Object response) {
        return repository.checkAndReturn((Response) response);
    }
}

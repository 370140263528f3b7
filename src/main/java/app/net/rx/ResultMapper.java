package app.net.rx;

import d.a.a.e.g_2;

import k.t;

public final class ResultMapper implements g_2{
    public final BaseRepository repository;
    public ResultMapper(BaseRepository repository){
        this.repository = repository;
    }
    @Override
    public final Object apply(Object response) {
        // Runs dispatchResponse with no callback and returns the response unchanged.
        return repository.checkAndReturn((t) response);
    }
}

package com.dalledor.toeictestfull.api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's one Retrofit client. Requests run off the main thread and answer on it.
 */
public final class NetworkClient {
    public static final NetworkClient INSTANCE = new NetworkClient();
    /**
     * The app's server, which relative request URLs are resolved against: the replacement server in
     * stubs/ on this machine (see README.md).
     */
    public static final String BASE_URL = "http://localhost:8089/";
    /**
     * Built once, with only the RxJava2 adapter and no converter factory, so service methods
     * return Single and callers parse raw bodies themselves.
     */
    private final ApiService api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    private NetworkClient() {}

    public ApiService getApi() {
        return api;
    }

    /**
     * Anything mapped onto the Single runs on the io scheduler too. Clearing the given container
     * drops a pending callback.
     */
    public <T> void execute(Single<T> single, CompositeDisposable compositeDisposable, ApiCallback<T> callback) {
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError));
    }
}

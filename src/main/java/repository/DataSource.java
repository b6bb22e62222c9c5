package repository;

import kotlin.coroutines.Continuation;

public interface DataSource {

   Object fetchDetail(String request, Continuation continuation);

   Object fetchMakers(Continuation continuation);
}

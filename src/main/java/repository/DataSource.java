package repository;

import V5.Continuation;

public interface DataSource {

   Object fetchDetail(String request, Continuation continuation);

   Object fetchMakers(Continuation continuation);
}

package app.config;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * 원격 설정을 가져오고 관리하는 인터페이스입니다.
 */
public interface RemoteConfigRepository {

    /**
     * 현재 상태를 담은 객체를 반환합니다.
     */
    StateFlow<Map<String, Object>> getStore();

    /**
     * 설정을 비동기로 읽어오는 suspend 함수입니다.
     *
     * @param continuation 비동기 작업의 결과를 전달받기 위한 객체
     * @return 읽어온 설정의 결과
     */
    Object read(Continuation<? super Boolean> continuation);

    /**
     * 설정을 비동기로 기록하는 suspend 함수입니다.
     *
     * @param continuation 비동기 작업의 결과를 전달받기 위한 객체
     * @return 작업 결과
     */
    Object write(Continuation<? super Unit> continuation);

    /**
     * 주어진 키가 설정에 포함되어 있는지 여부를 확인합니다.
     *
     * @param key 설정 키
     * @return 키가 설정에 포함되어 있으면 true, 그렇지 않으면 false
     */
    boolean contains(String key);
}

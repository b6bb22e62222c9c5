package galsario;

import java.util.List;
import java.util.Objects;

/**
 * The handset list answer (valvoria.ValvoriaModelsResponse mapped by DtoMappersKt.toServerGroup): result code, the
 * models in the server's order, and the message.
 */
public final class ValvoriaModels {
    private final String result;
    private final List<ValvoriaModel> models;
    private final String message;

    public ValvoriaModels(String result, List models, String message) {
        this.result = result;
        this.models = models;
        this.message = message;
    }

    public final String getResult() {
        return this.result;
    }

    public final List<ValvoriaModel> getModels() {
        return this.models;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaModels)) return false;
        ValvoriaModels that = (ValvoriaModels) other;
        return Objects.equals(result, that.result) && Objects.equals(models, that.models)
                && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, models, message);
    }

    @Override
    public String toString() {
        return "ValvoriaModels(result=" + result + ", models=" + models + ", message=" + message + ")";
    }
}

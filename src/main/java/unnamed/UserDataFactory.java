/*
 * Supplies a new UserData holding an empty set and zero, through the shared zero-argument callback
 * INSTANCE that BalanceDatabase registers for user_data.
 */
package unnamed;

import com.zentario.balanceit.data.UserData;
import kotlin.jvm.internal.Lambda;

public final class UserDataFactory extends Lambda implements Callback<UserData> {
    public static final UserDataFactory INSTANCE = new UserDataFactory();

    public UserDataFactory() {
        super(0);
    }

    @Override
    public final UserData invoke() {
        return new UserData(SetsKt.emptySet(), 0);
    }
}

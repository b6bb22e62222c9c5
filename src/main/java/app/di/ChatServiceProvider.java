/*
 * Static provider that asks the given ServiceModule for a ChatService and throws
 * NullPointerException if that result is null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.chat.ChatService;

public abstract class ChatServiceProvider implements Factory {
   public static ChatService provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createChatService(api));
   }
}

package com.draberel.ss.event;

/**
 * EventBus event that asks MainActivity to switch tabs.
 */
public class MessageEvent {
}

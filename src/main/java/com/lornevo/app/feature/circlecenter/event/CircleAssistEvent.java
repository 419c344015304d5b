/*
 * Declares an empty class that has no fields or methods.
 */
package com.lornevo.app.feature.circlecenter.event;

public class CircleAssistEvent {
}

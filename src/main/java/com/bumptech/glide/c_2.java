package com.bumptech.glide;

/**
 * Common base of the stream messages (StreamAnnouncement, StreamAssignment, StreamAssessment);
 * StreamDomain holds one as its message. It declares nothing itself.
 */
public abstract class c_2 {
}

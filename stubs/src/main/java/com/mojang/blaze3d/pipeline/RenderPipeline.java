// Stand-in for Minecraft's RenderPipeline: only names how a draw is made.
package com.mojang.blaze3d.pipeline;

/**
 * Empty here; the game's RenderPipeline carries shaders, a vertex format and the rest of the draw
 * state.
 */
public class RenderPipeline {
}

/*
 * Draws this arrow with the vanilla arrow model, swapping in the mod's own texture; all other
 * rendering comes from ArrowRenderer.
 */
package net.calnonor.canarioland.client.renderer;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.calnonor.canarioland.entity.FlechaSalfumantEntity;

public class FlechaSalfumantRenderer extends ArrowRenderer<FlechaSalfumantEntity> {

    /**
     * Resolves to assets/canarioland/textures/entity/projectiles/flecha_salfumant.png and is
     * shared by every arrow instance.
     */
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("canarioland", "textures/entity/projectiles/flecha_salfumant.png");

    public FlechaSalfumantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(FlechaSalfumantEntity entity) {
        return TEXTURE;
    }
}
